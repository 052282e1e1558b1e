/*
 * Looks up every view of the contact detail layout by id and stores each one, cast to its expected
 * type, into a field of the given ContactDetailActivity; unbind later clears those fields again.
 * The activity's field names match the ids one to one, so adding a view to the screen means adding
 * a lookup line in the constructor and a matching null line in unbind.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ContactDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound and also acts as the bound/unbound flag: unbind sets it to
   * null, and refuses to run when it already is null.
   */
  private ContactDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout. The content view must already be set before this runs, or the lookups fail.
   */
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactDetailActivity_ViewBinding(ContactDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws when the id is absent or the view is not
    // of the stated class, and the quoted field name appears in that error message. A missing view
    // therefore fails here, not later as a null field.
    target.avatarUser = Utils.findRequiredViewAsType(source, R.id.avatarUser, "field 'avatarUser'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddressLabel = Utils.findRequiredViewAsType(source, R.id.txtAddressLabel, "field 'txtAddressLabel'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtEmailLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailLabel, "field 'txtEmailLabel'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtSexLabel = Utils.findRequiredViewAsType(source, R.id.txtSexLabel, "field 'txtSexLabel'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txtSex, "field 'txtSex'", TextView.class);
    target.txtPhoneLabel = Utils.findRequiredViewAsType(source, R.id.txtPhoneLabel, "field 'txtPhoneLabel'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtBornLabel = Utils.findRequiredViewAsType(source, R.id.txtBornLabel, "field 'txtBornLabel'", TextView.class);
    target.txtBorn = Utils.findRequiredViewAsType(source, R.id.txtBorn, "field 'txtBorn'", TextView.class);
    target.txtUserIdLabel = Utils.findRequiredViewAsType(source, R.id.txtUserIdLabel, "field 'txtUserIdLabel'", TextView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txtUserId, "field 'txtUserId'", TextView.class);
    target.txtStatusLabel = Utils.findRequiredViewAsType(source, R.id.txtStatusLabel, "field 'txtStatusLabel'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtReligionLabel = Utils.findRequiredViewAsType(source, R.id.txtReligionLabel, "field 'txtReligionLabel'", TextView.class);
    target.txtReligion = Utils.findRequiredViewAsType(source, R.id.txtReligion, "field 'txtReligion'", TextView.class);
    target.txtNationLabel = Utils.findRequiredViewAsType(source, R.id.txtNationLabel, "field 'txtNationLabel'", TextView.class);
    target.txtNation = Utils.findRequiredViewAsType(source, R.id.txtNation, "field 'txtNation'", TextView.class);
    target.txtLevelLabel = Utils.findRequiredViewAsType(source, R.id.txtLevelLabel, "field 'txtLevelLabel'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtLevel, "field 'txtLevel'", TextView.class);
    target.txtUnitLabel = Utils.findRequiredViewAsType(source, R.id.txtUnitLabel, "field 'txtUnitLabel'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtUnit, "field 'txtUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactDetailActivity target = this.target;
    // A second unbind call throws instead of doing nothing, so a double cleanup in the caller
    // shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds on
    // to the activity.
    this.target = null;

    // Nulling each field releases the activity's references to its views; any of these fields read
    // after this point is null.
    target.avatarUser = null;
    target.txtName = null;
    target.txtAddressLabel = null;
    target.txtAddress = null;
    target.txtEmailLabel = null;
    target.txtEmail = null;
    target.txtSexLabel = null;
    target.txtSex = null;
    target.txtPhoneLabel = null;
    target.txtPhone = null;
    target.txtBornLabel = null;
    target.txtBorn = null;
    target.txtUserIdLabel = null;
    target.txtUserId = null;
    target.txtStatusLabel = null;
    target.txtStatus = null;
    target.txtReligionLabel = null;
    target.txtReligion = null;
    target.txtNationLabel = null;
    target.txtNation = null;
    target.txtLevelLabel = null;
    target.txtLevel = null;
    target.txtUnitLabel = null;
    target.txtUnit = null;
  }
}
