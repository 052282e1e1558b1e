/*
 * Connects NoteFileDocumentActivity to its layout by finding each required view by id, casting it
 * to the field's type and storing it on the activity. Each of the eleven clickable views also gets
 * a listener that forwards to the activity's single onClick. Those clickable views are kept in
 * fields here so unbind can detach their listeners. unbind clears every view field on the activity
 * and this object's reference to it, so a second call throws.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class NoteFileDocumentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as already cleared.
     */
    private NoteFileDocumentActivity target;

    /**
     * These fields hold the views that received click listeners, one field per clickable view, so
     * unbind can remove each listener later.
     */
    private View view2131362799;
    private View view2131362817;
    private View view2131364271;
    private View view2131364272;
    private View view2131362813;
    private View view2131362814;
    private View view2131362797;
    private View view2131362808;
    private View view2131362807;
    private View view2131362816;
    private View view2131362798;

    public NoteFileDocumentActivity_ViewBinding(NoteFileDocumentActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public NoteFileDocumentActivity_ViewBinding(final NoteFileDocumentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and its exception message
        // includes the given field and method description.
        view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
        view2131362799 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled. Otherwise it hands the clicked view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageSave, "field 'imageSave' and method 'onClick'");
        target.imageSave = Utils.castView(view, R.id.imageSave, "field 'imageSave'", ImageView.class);
        view2131362817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tvTitle and webView have no click handler, so they are found and cast in one step and
        // not kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // The two size labels are clickable and open the size dialog through onClick.
        view = Utils.findRequiredView(source, R.id.tvSizePen, "field 'tvSizePen' and method 'onClick'");
        target.tvSizePen = Utils.castView(view, R.id.tvSizePen, "field 'tvSizePen'", TextView.class);
        view2131364271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSizeText, "field 'tvSizeText' and method 'onClick'");
        target.tvSizeText = Utils.castView(view, R.id.tvSizeText, "field 'tvSizeText'", TextView.class);
        view2131364272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining toolbar icons follow the same find, cast, keep and listen pattern, each
        // leading to a page function.
        view = Utils.findRequiredView(source, R.id.imageMove, "field 'imageMove' and method 'onClick'");
        target.imageMove = Utils.castView(view, R.id.imageMove, "field 'imageMove'", ImageView.class);
        view2131362813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imagePaint, "field 'imagePaint' and method 'onClick'");
        target.imagePaint = Utils.castView(view, R.id.imagePaint, "field 'imagePaint'", ImageView.class);
        view2131362814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageAddText, "field 'imageAddText' and method 'onClick'");
        target.imageAddText = Utils.castView(view, R.id.imageAddText, "field 'imageAddText'", ImageView.class);
        view2131362797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageDeleteSelect, "field 'imageDeleteSelect' and method 'onClick'");
        target.imageDeleteSelect = Utils.castView(view, R.id.imageDeleteSelect, "field 'imageDeleteSelect'", ImageView.class);
        view2131362808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageDeleteAll, "field 'imageDeleteAll' and method 'onClick'");
        target.imageDeleteAll = Utils.castView(view, R.id.imageDeleteAll, "field 'imageDeleteAll'", ImageView.class);
        view2131362807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageReset, "field 'imageReset' and method 'onClick'");
        target.imageReset = Utils.castView(view, R.id.imageReset, "field 'imageReset'", ImageView.class);
        view2131362816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageAllow, "field 'imageAllow' and method 'onClick'");
        target.imageAllow = Utils.castView(view, R.id.imageAllow, "field 'imageAllow'", ImageView.class);
        view2131362798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NoteFileDocumentActivity target = this.target;
        // A second call to unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the instance counts as
        // unbound from this point on.
        this.target = null;

        // With these fields null, the activity's helpers skip their page calls because they check
        // webView for null.
        target.imageBack = null;
        target.imageSave = null;
        target.tvTitle = null;
        target.webView = null;
        target.tvSizePen = null;
        target.tvSizeText = null;
        target.imageMove = null;
        target.imagePaint = null;
        target.imageAddText = null;
        target.imageDeleteSelect = null;
        target.imageDeleteAll = null;
        target.imageReset = null;
        target.imageAllow = null;

        // Removing each listener drops the listener's reference to the activity, and then the
        // stored view itself is released.
        view2131362799.setOnClickListener(null);
        view2131362799 = null;
        view2131362817.setOnClickListener(null);
        view2131362817 = null;
        view2131364271.setOnClickListener(null);
        view2131364271 = null;
        view2131364272.setOnClickListener(null);
        view2131364272 = null;
        view2131362813.setOnClickListener(null);
        view2131362813 = null;
        view2131362814.setOnClickListener(null);
        view2131362814 = null;
        view2131362797.setOnClickListener(null);
        view2131362797 = null;
        view2131362808.setOnClickListener(null);
        view2131362808 = null;
        view2131362807.setOnClickListener(null);
        view2131362807 = null;
        view2131362816.setOnClickListener(null);
        view2131362816 = null;
        view2131362798.setOnClickListener(null);
        view2131362798 = null;
    }
}
