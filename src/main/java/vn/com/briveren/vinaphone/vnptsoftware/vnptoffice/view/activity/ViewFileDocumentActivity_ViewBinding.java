/*
 * Binds the views of ViewFileDocumentActivity, a file viewer with a title, a PDF view, a photo
 * view and a set of action buttons, and wires eleven of those views to the activity's single
 * onViewClicked method. For each clickable view, the constructor finds it, casts it to the field's
 * type, keeps it in a private field of this binder, and installs a debounced click listener that
 * forwards the clicked view. unbind then nulls the activity's fields and removes each listener
 * through the binder's own references, so the binder is constructed once and unbound once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ViewFileDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  private ViewFileDocumentActivity target;

  /**
   * Holds the imageBack view so unbind can remove its listener even after target.imageBack has
   * been nulled. Each view field that follows does the same for one clickable view, in the order
   * the views are bound.
   */
  private View view2131230885;

  private View view2131230886;

  private View view2131230884;

  private View view2131230683;

  private View view2131230687;

  private View view2131230743;

  private View view2131230744;

  private View view2131230741;

  private View view2131230700;

  private View view2131230701;

  private View view2131230736;

  /**
   * Searches from the decor view, so setContentView must already have run.
   */
  public ViewFileDocumentActivity_ViewBinding(ViewFileDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public ViewFileDocumentActivity_ViewBinding(final ViewFileDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView; the error text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view2131230885 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views share this method, so the activity receives the clicked view
        // and has to tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageDownFile, "field 'imageDownFile' and method 'onViewClicked'");
    target.imageDownFile = Utils.castView(view, R.id.imageDownFile, "field 'imageDownFile'", ImageView.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShareFile, "field 'imageShareFile' and method 'onViewClicked'");
    target.imageShareFile = Utils.castView(view, R.id.imageShareFile, "field 'imageShareFile'", ImageView.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without click handling, so the binder keeps no extra reference to these two views.
    target.pdfViewFile = Utils.findRequiredViewAsType(source, R.id.pdfViewFile, "field 'pdfViewFile'", PDFView.class);
    target.photoViewFile = Utils.findRequiredViewAsType(source, R.id.photoViewFile, "field 'photoViewFile'", PhotoView.class);
    // layoutSign is a LinearLayout, so clicks anywhere on the whole container are delivered, not
    // only clicks on one child.
    view = Utils.findRequiredView(source, R.id.layoutSign, "field 'layoutSign' and method 'onViewClicked'");
    target.layoutSign = Utils.castView(view, R.id.layoutSign, "field 'layoutSign'", LinearLayout.class);
    view2131230683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignLocation, "field 'btnSignLocation' and method 'onViewClicked'");
    target.btnSignLocation = Utils.castView(view, R.id.btnSignLocation, "field 'btnSignLocation'", ImageView.class);
    view2131230687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignCa, "field 'btnSignCa' and method 'onViewClicked'");
    target.btnSignCa = Utils.castView(view, R.id.btnSignCa, "field 'btnSignCa'", ImageView.class);
    view2131230743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignServer, "field 'btnSignServer' and method 'onViewClicked'");
    target.btnSignServer = Utils.castView(view, R.id.btnSignServer, "field 'btnSignServer'", ImageView.class);
    view2131230744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignPKI, "field 'btnSignPKI' and method 'onViewClicked'");
    target.btnSignPKI = Utils.castView(view, R.id.btnSignPKI, "field 'btnSignPKI'", ImageView.class);
    view2131230741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignFileSmartCA, "field 'btnSignFileSmartCA' and method 'onViewClicked'");
    target.btnSignFileSmartCA = Utils.castView(view, R.id.btnSignFileSmartCA, "field 'btnSignFileSmartCA'", ImageView.class);
    view2131230700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditFile, "field 'btnEditFile' and method 'onViewClicked'");
    target.btnEditFile = Utils.castView(view, R.id.btnEditFile, "field 'btnEditFile'", ImageView.class);
    view2131230701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendDocument, "field 'btnSendDocument' and method 'onViewClicked'");
    // The only view here cast to Button; every other clickable view is an ImageView except
    // layoutSign.
    target.btnSendDocument = Utils.castView(view, R.id.btnSendDocument, "field 'btnSendDocument'", Button.class);
    view2131230736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is reset to mark the binding as
    // released.
    ViewFileDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; listener removal below relies on the binder's own
    // references, which were kept for this step.
    target.imageBack = null;
    target.tvTitle = null;
    target.imageDownFile = null;
    target.imageShareFile = null;
    target.pdfViewFile = null;
    target.photoViewFile = null;
    target.layoutSign = null;
    target.btnSignLocation = null;
    target.btnSignCa = null;
    target.btnSignServer = null;
    target.btnSignPKI = null;
    target.btnSignFileSmartCA = null;
    target.btnEditFile = null;
    target.btnSendDocument = null;

    // Removing each listener releases the anonymous class and the activity it captured; each
    // reference is then nulled so the binder no longer holds the views.
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230683.setOnClickListener(null);
    view2131230683 = null;
    view2131230687.setOnClickListener(null);
    view2131230687 = null;
    view2131230743.setOnClickListener(null);
    view2131230743 = null;
    view2131230744.setOnClickListener(null);
    view2131230744 = null;
    view2131230741.setOnClickListener(null);
    view2131230741 = null;
    view2131230700.setOnClickListener(null);
    view2131230700 = null;
    view2131230701.setOnClickListener(null);
    view2131230701 = null;
    view2131230736.setOnClickListener(null);
    view2131230736 = null;
  }
}
