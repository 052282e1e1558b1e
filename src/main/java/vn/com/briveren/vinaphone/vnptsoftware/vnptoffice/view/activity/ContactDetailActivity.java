/*
 * Supplies the base user-info screen with its title and its load step, which asks
 * userInfoPresenter for the contact detail of the ID_CONTACT extra.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * A contact's details, for the id in ID_CONTACT.
 */
public class ContactDetailActivity extends BaseUserInfoActivity {

    @Override
    protected int title() {
        return R.string.CONTACT_DETAIL;
    }

    @Override
    protected void load() {
        userInfoPresenter.getContactDetail(getIntent().getStringExtra("ID_CONTACT"));
    }
}
