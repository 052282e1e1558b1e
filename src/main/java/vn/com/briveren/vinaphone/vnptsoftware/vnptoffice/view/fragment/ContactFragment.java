/*
 * Loads contacts through the presenter when connected and draws them as a tree. Each ContactInfo
 * becomes a node, and its non-null child list becomes nodes one level deeper. Each successful load
 * replaces the tree shown in layoutContact.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo.IUserInfoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo.UserInfoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeContactViewFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IContactView;

/**
 * The contacts directory as a tree: units as headings over their people; tapping a person opens
 * the contact's details.
 */
public class ContactFragment extends ScheduleBaseFragment implements IContactView {
    private IUserInfoPresenter userInfoPresenter = new UserInfoPresenterImpl(this);
    private ViewGroup layoutContact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        layoutContact = view.findViewById(R.id.layout_contact);
        // Loads on creation; when offline, the container stays empty until reload is called again.
        reload();
        return view;
    }

    @Override
    protected void reload() {
        if (isConnected()) {
            userInfoPresenter.getContacts();
        }
    }

    @Override
    public void onSuccessGetContacts(List<ContactInfo> contacts) {
        // Skips a response that arrives after the fragment has left its activity, since the tree
        // view needs the activity.
        if (getActivity() == null) {
            return;
        }
        TreeNode root = TreeNode.root();
        addNodes(root, contacts, 0);
        TreeView treeView = new TreeView(root, getActivity(), new MyNodeContactViewFactory(getActivity()));
        // Clears the previous tree so that repeated loads do not stack views.
        layoutContact.removeAllViews();
        layoutContact.addView(treeView.getView());
        treeView.expandLevel(0);
    }

    /**
     * Depth-first: a node gets its children before it joins its parent, at the parent's level plus
     * one. For example, a unit with two people gives a level-0 node over two level-1 nodes. A null
     * child list ends that branch.
     */
    private static void addNodes(TreeNode parent, List<ContactInfo> contacts, int level) {
        for (ContactInfo contact : contacts) {
            TreeNode node = new TreeNode(contact);
            node.setLevel(level);
            if (contact.getChildrenList() != null) {
                addNodes(node, contact.getChildrenList(), level + 1);
            }
            parent.addChild(node);
        }
    }
}
