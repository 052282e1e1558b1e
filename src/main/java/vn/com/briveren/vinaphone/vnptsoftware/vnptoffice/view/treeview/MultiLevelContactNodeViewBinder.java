/*
 * Binds one contact-tree node, a ContactInfo, into a row and handles taps on that row. bindView
 * chooses between two layouts. A unit row shows only the name at 15sp. A person row shows the
 * name, position, phone and email, local phone, and an avatar fetched asynchronously when a
 * connection is available. onNodeToggled either flips the expand arrow or opens
 * ContactDetailActivity for a person leaf. A failed avatar fetch goes to sendExceptionError, which
 * builds an ExceptionRequest from sticky EventBus events and the app preferences and hands it to
 * the presenter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableContactNodeViewBinder;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.CircleTransform;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.userinfo.UserInfoDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ContactDetailActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;

/**
 * The view references are looked up once and reused for every bind, so each branch of bindView
 * sets the visibility and text sizes it relies on; otherwise the views would keep whatever the
 * previous node left there.
 */
public class MultiLevelContactNodeViewBinder extends CheckableContactNodeViewBinder implements IExceptionErrorView {
    private ApplicationSharedPreferences appPrefs;
    ImageView imageViewAvatar;
    TextView textViewName;
    TextView textViewOffice;
    TextView textViewEmail;
    TextView tvPhonePermanent;
    ImageView imageView;

    private Context context;

    private ICallFinishedListener callFinishedListener;
    private UserInfoDao userInfoDao;

    private IExceptionErrorPresenter iExceptionErrorPresenter;

    private ConnectionDetector connectionDetector;

    /**
     * The layout id chosen by MyNodeContactViewFactory, returned unchanged from getLayoutId.
     */
    int resourceLayout;

    /** The contact this row shows now, so an avatar that arrives late for another is dropped. */
    private ContactInfo boundItem;

    public MultiLevelContactNodeViewBinder(View itemView, int resourceLayout, Context context) {
        super(itemView);
        // The presenter gets this binder as its view, so its outcomes come back through
        // onSuccessException and onExceptionError.
        iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
        this.resourceLayout = resourceLayout;
        this.context = context;
        // bindView uses every one of these views without a null check, so each layout the factory
        // passes must contain all six ids.
        imageViewAvatar = itemView.findViewById(R.id.node_image_view);
        textViewName = itemView.findViewById(R.id.node_name_view);
        textViewOffice = itemView.findViewById(R.id.node_office_view);
        textViewEmail = itemView.findViewById(R.id.node_email_view);
        tvPhonePermanent = itemView.findViewById(R.id.tvPhonePermanent);
        imageView = itemView.findViewById(R.id.arrow_img);
    }


    @Override
    public int getCheckableViewId() {
        // Tells the base binder which view in the row is the person checkbox.
        return R.id.checkBoxPerson;
    }

    @Override
    public int getLayoutId() {
        return resourceLayout;
    }

    @Override
    public void bindView(final TreeNode treeNode, final Context context) {
        // The node value must be a ContactInfo, or the cast throws ClassCastException.
        final ContactInfo nodeItem = (ContactInfo) treeNode.getValue();
        // Set before the avatar request starts, so the callback can compare it against the node it
        // was created for.
        boundItem = nodeItem;

        // Leaves hide the arrow. Parents show minus when expanded and plus when collapsed, and
        // onNodeToggled keeps this in step afterwards.
        if (!treeNode.hasChild()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (treeNode.isExpanded()) {
                imageView.setImageResource(R.drawable.ic_minus);
            } else {
                imageView.setImageResource(R.drawable.ic_add);
            }
        }
        textViewName.setTypeface(Application.getApp().getTypeface());
        textViewOffice.setTypeface(Application.getApp().getTypeface());
        textViewEmail.setTypeface(Application.getApp().getTypeface());
        tvPhonePermanent.setTypeface(Application.getApp().getTypeface());
        textViewName.setText(nodeItem.getFullName());
        // A null or empty email and the email "UNIT" both give the unit-style row; any other email
        // gives a person row.
        if (nodeItem.getEmail() != null && !nodeItem.getEmail().isEmpty()) {
            if (nodeItem.getEmail().equals("UNIT")) {
                imageViewAvatar.setVisibility(View.GONE);
                textViewOffice.setVisibility(View.GONE);
                textViewEmail.setVisibility(View.GONE);
                tvPhonePermanent.setVisibility(View.GONE);
                textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // The avatar is only requested when online; until it arrives, or offline, the
                // row shows the plain avatar.
                imageViewAvatar.setImageResource(R.drawable.ic_avatar);
                // A new detector is built on every bind, using the context passed to bindView
                // rather than the stored field.
                connectionDetector = new ConnectionDetector(context);
                if (connectionDetector.isConnectingToInternet()) {
                    {
                        // This listener is created for every bind. The result loads into the
                        // shared avatar view only while the row still shows this node.
                        callFinishedListener = new ICallFinishedListener() {
                            @Override
                            public void onCallSuccess(Object object) {
                                try {
                                    ResponseBody response = (ResponseBody) object;
                                    // This is an identity check, so rebinding to a different
                                    // ContactInfo object drops the response even if it is equal.
                                    // The body is closed so its stream is not left open unread.
                                    if (boundItem != nodeItem) {
                                        response.close();
                                        return;
                                    }
                                    // bytes() reads the whole body into memory. Glide falls back
                                    // to ic_avatar if decoding fails and crops the image to a
                                    // circle. Any exception is swallowed, leaving the plain avatar
                                    // in place.
                                    Glide.with(context).load(response.bytes())
                                            .error(R.drawable.ic_avatar)
                                            .bitmapTransform(new CircleTransform(context))
                                            .into(imageViewAvatar);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onCallError(Object object) {
                                // The error object is assumed to be an APIError. The row keeps
                                // ic_avatar, and the failure is only reported.
                                APIError error = (APIError) object;
                                sendExceptionError(error);
                            }
                        };
                        userInfoDao = new UserInfoDao();
                        // The result arrives later through callFinishedListener. Both this field
                        // and userInfoDao are replaced on every bind.
                        userInfoDao.onGetAvatarDao(callFinishedListener, nodeItem.getId());
                    }
                }
                // Shown whether or not a request was made, so offline rows display ic_avatar.
                imageViewAvatar.setVisibility(View.VISIBLE);
                // The position line is hidden when getChucVu is null or empty.
                if (nodeItem.getChucVu() != null && !nodeItem.getChucVu().isEmpty()) {
                    textViewOffice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textViewOffice.setVisibility(View.VISIBLE);
                    textViewOffice.setText(nodeItem.getChucVu());
                } else {
                    textViewOffice.setVisibility(View.GONE);
                }
                textViewEmail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textViewEmail.setVisibility(View.VISIBLE);
                if (nodeItem.getPhone() != null && !nodeItem.getPhone().isEmpty()) {
                    textViewEmail.setText(nodeItem.getPhone() + " - " + nodeItem.getEmail());
                } else {
                    textViewEmail.setText(nodeItem.getEmail());
                }

                tvPhonePermanent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // The local phone line appears only when it is non-null and non-empty.
                if (nodeItem.getLocalPhone() != null && nodeItem.getLocalPhone().length() > 0) {
                    tvPhonePermanent.setVisibility(View.VISIBLE);
                    tvPhonePermanent.setText(nodeItem.getLocalPhone());
                } else {
                    tvPhonePermanent.setVisibility(View.GONE);
                }
            }
        } else {
            // Rows with a null or empty email look the same as "UNIT" rows.
            imageViewAvatar.setVisibility(View.GONE);
            textViewOffice.setVisibility(View.GONE);
            textViewEmail.setVisibility(View.GONE);
            tvPhonePermanent.setVisibility(View.GONE);
            textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expanded) {
        // Parents only swap the arrow icon. A leaf opens details only when its email is a real
        // address, so leaf units do nothing.
        ContactInfo nodeItem = (ContactInfo) treeNode.getValue();
        if (treeNode.hasChild()) {
            if (expanded) {
                imageView.setImageResource(R.drawable.ic_minus);
            } else {
                imageView.setImageResource(R.drawable.ic_add);
            }
        } else {
            if (nodeItem.getEmail() != null && !nodeItem.getEmail().isEmpty() && !nodeItem.getEmail().equals("UNIT")) {
                // Uses the context given to the constructor, not the one passed to bindView, and
                // passes the contact id under "ID_CONTACT".
                context.startActivity(new Intent(context, ContactDetailActivity.class).putExtra("ID_CONTACT", nodeItem.getId()));
            }
        }
    }

    /**
     * Left empty, so whatever the presenter returns after reporting is ignored.
     */
    @Override
    public void onSuccessException(Object object) {

    }

    @Override
    public void onExceptionError(APIError error) {

    }

    /**
     * Each missing sticky event becomes an empty string rather than null: the user id comes from
     * LoginInfo and the function from the last ExceptionCallAPIEvent URL.
     */
    private void sendExceptionError(APIError apiError) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            request.setUserId(loginInfo.getUsername());
        } else {
            request.setUserId("");
        }

        // Read from the application again on every report rather than cached at construction.
        appPrefs = Application.getApp().getAppPrefs();
        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent urlAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (urlAPIEvent != null) {
            request.setFunction(urlAPIEvent.getUrlAPI());
        } else {
            request.setFunction("");
        }
        request.setException(apiError.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }
}
