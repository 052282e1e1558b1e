/*
 * Connects the dialog's layout to its fields: the constructor looks up each view by id, casts it
 * to the field's type and assigns it. It also gives the save, close and unit-field views click
 * listeners that all call onClickView. A missing view or a view of the wrong type makes Utils
 * throw, naming the field from the description passed in. unbind reverses all of this, clearing
 * the fields and the listeners, and may run only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogPersonTaoCVClass_ViewBinding implements Unbinder {
    private DialogPersonTaoCVClass target;

    private View viewBtnSave;
    private View viewBtnClose;
    private View viewSpinerUnit;

    public DialogPersonTaoCVClass_ViewBinding(DialogPersonTaoCVClass target) {
        // Uses the dialog window's decor view as the search root, so the content view must already
        // be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public DialogPersonTaoCVClass_ViewBinding(final DialogPersonTaoCVClass target, View source) {
        this.target = target;


        target.layoutUnit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layoutUnit'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickView'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", FancyButton.class);
        viewBtnSave = view;
        // DebouncingOnClickListener ignores a click that arrives in quick succession after
        // another, with the guard shared across the bound views, so a fast double tap reaches
        // onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClickView'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", FancyButton.class);
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.viewGroup = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'viewGroup'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.spiner_unit, "field 'spinerUnit' and method 'onClickView'");
        target.spinerUnit = Utils.castView(view, R.id.spiner_unit, "field 'spinerUnit'", EditText.class);
        viewSpinerUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.layoutPersonSelect = Utils.findRequiredViewAsType(source, R.id.layout_person_select, "field 'layoutPersonSelect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DialogPersonTaoCVClass target = this.target;
        // Target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.layoutUnit = null;
        target.btnSave = null;
        target.btnClose = null;
        target.viewGroup = null;
        target.spinerUnit = null;
        target.layoutPersonSelect = null;

        // The click views are kept in their own fields so that their listeners can still be
        // removed after the target's fields have been cleared.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewSpinerUnit.setOnClickListener(null);
        viewSpinerUnit = null;
    }
}
