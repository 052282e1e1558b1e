/*
 * Shows a full-screen dialog for picking people from a person tree, each with one of three roles,
 * plus a collapsible unit tree for choosing a unit. The constructors store the person list, the
 * unit list, the end date and any earlier picks. onCreate binds the views and builds the person
 * tree through displayTreeView, which also pre-checks earlier picks via setSelectedRole. Opening
 * the unit field builds the unit tree from copies of the unit list, and a SelectUnitForPersonEvent
 * from the event bus closes that panel and shows the chosen name. Save turns the checked nodes
 * into requests with sendUserSelected and posts them as a sticky ListUserSelectEvent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import me.texy.treeview.TreeViewTaoCV;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ObjectAssignRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListUserSelectEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.SelectUnitForPersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.UserSelectEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeViewCreateWorkCustomTaoCVFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeViewUnitCreateWorkFactory;

public class DialogPersonTaoCVClass extends Dialog {
    private TreeView treeViewUnit;
    /**
     * root holds the person tree and rootUnit the unit tree; displayTreeView replaces both with
     * fresh roots on every call.
     */
    private TreeNode root, rootUnit;
    private TreeViewTaoCV treeView;
    private Activity activity;
    /**
     * listSelected holds earlier picks to pre-check; listRemove collects those that matched a node
     * in the latest person tree, and sendUserSelected posts each of them with code 3 before
     * building the new list.
     */
    List<ObjectAssignRequest> listSelected, listRemove;

    ViewGroup layoutUnit;

    FancyButton btnSave;

    FancyButton btnClose;

    ViewGroup viewGroup;

    EditText spinerUnit;

    LinearLayout layoutPersonSelect;

    /**
     * Written as the end date of every request built in sendUserSelected.
     */
    private String strEndDate = "";


    private List<PersonSendNotifyInfo> lstPersonByUnit = new ArrayList<>();//thông tin person
    /**
     * The full constructors replace this with a new list holding the caller's entries, so the
     * entries themselves are shared with the caller.
     */
    private List<PersonSendNotifyInfo> lstUnit = new ArrayList<>();//thông tin unit

    /**
     * Receives clicks from the save button, the close button and the unit field, all wired in the
     * view binding.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Posted sticky, so a subscriber that registers after the dialog closes still
                // receives the list; sendUserSelected reads treeView and listRemove, so this
                // relies on displayTreeView having built the person tree.
                EventBus.getDefault().postSticky(new ListUserSelectEvent(sendUserSelected()));
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.spiner_unit:
                // The unit field toggles the unit panel: a hidden panel is shown and its tree
                // rebuilt, and a visible one is hidden.
                if (layoutUnit.getVisibility() == View.GONE) {
                    layoutUnit.setVisibility(View.VISIBLE);
                    if (lstUnit != null && lstUnit.size() > 0) {
                        // buildUnitTree marks entries as traced; building from fresh copies leaves
                        // lstUnit unmarked, so the tree can be built again the next time the panel
                        // opens. Child lists are shared, not copied.
                        List<PersonSendNotifyInfo> lst = new ArrayList<>();
                        for (PersonSendNotifyInfo info : lstUnit) {
                            PersonSendNotifyInfo copy = new PersonSendNotifyInfo();
                            copy.setId(info.getId());
                            copy.setName(info.getName());
                            copy.setParentId(info.getParentId());
                            copy.setLevel(info.getLevel());
                            copy.setEmpId(info.getEmpId());
                            copy.setUnitId(info.getUnitId());
                            copy.setTrace(info.isTrace());
                            copy.setChildrenList(info.getChildrenList());
                            lst.add(copy);
                        }
                        displayTreeView(lst, 2, layoutUnit);
                    }
                } else {
                    layoutUnit.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * This form sets no activity, end date or lists, so onCreate builds the person tree from the
     * empty list with a null activity.
     */
    public DialogPersonTaoCVClass(Context context) {
        super(context);

    }

    public DialogPersonTaoCVClass(Context context, String strEndDate, List<PersonSendNotifyInfo> lstPerson, List<PersonSendNotifyInfo> lstUnit) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.strEndDate = strEndDate;
        this.lstPersonByUnit = lstPerson;
        // Copied into a new list, so later additions or removals in the caller's list do not reach
        // the unit tree.
        this.lstUnit = new ArrayList<>(lstUnit);
    }

    public DialogPersonTaoCVClass(Context context, String strEndDate, List<PersonSendNotifyInfo> lstPerson, List<PersonSendNotifyInfo> lstUnit, List<ObjectAssignRequest> lstSelected) {
        super(context);
        this.activity = (Activity) context;
        this.strEndDate = strEndDate;
        this.lstPersonByUnit = lstPerson;
        this.lstUnit = new ArrayList<>(lstUnit);
        // Earlier picks are stored by reference and matched by name when the person tree is built.
        this.listSelected = lstSelected;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop; the guard avoids a second
        // register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android accepts window feature requests only
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_person_select);
        // Fills the view fields and click handlers through DialogPersonTaoCVClass_ViewBinding;
        // viewGroup can be used only after this call.
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        lp.copyFrom(window.getAttributes());
        // Stretches the dialog window to the full screen in both directions.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        displayTreeView(lstPersonByUnit, 1, viewGroup);

    }

    /**
     * Sticky, so a unit event posted before registration is delivered as soon as onStart
     * registers; it runs on the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectUnitForPersonEvent unitEvent) {
        if (unitEvent != null) {
            layoutUnit.setVisibility(View.GONE);
            spinerUnit.setText(unitEvent.getUnitSelected().getName());
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * child 1 builds the person tree into treeView; child 2 builds the unit tree into
     * treeViewUnit. listRemove is reset on every person build, so only roles matched in the latest
     * one are reported back.
     */
    private void displayTreeView(List<PersonSendNotifyInfo> lstInfo, int child, ViewGroup viewGroup) {
        // Only a person build resets listRemove, so a unit build leaves the earlier matches
        // intact.
        if (child == 1) listRemove = new ArrayList<>();
        List<PersonSendNotifyInfo> lstUnitTree = new ArrayList<>();
        List<PersonSendNotifyInfo> lstNL = new ArrayList<>();
        // The container is cleared before the null check, so a null list leaves it empty.
        viewGroup.removeAllViews();
        // Both roots are replaced on every call, whichever tree is being built.
        root = TreeNode.root();//Nguyên gốc
        rootUnit = TreeNode.root();
        if (lstInfo == null)
            return;
        if (child == 1) {//person
            buildTreeData(lstInfo, 0, root);
            treeView = new TreeViewTaoCV(root, activity, new MyNodeViewCreateWorkCustomTaoCVFactory());
            View view = treeView.getView();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(view);
            // Pre-checking runs before expandLevel(0), and expandTreeView opens the ancestors of
            // each matched node.
            if (listSelected != null && listSelected.size() > 0)
                setSelectedRole(treeView);
            treeView.expandLevel(0);
        } else if (child == 2) {//lấy đơn vị
            // Example: for entries A (parent null) and B (parent A), the loop reaches A and builds
            // [A with child B]. For B (parent X, not in the list) and C (parent B), B starts the
            // subtree [B with child C], and C is skipped because its parent is listed.
            for (int i = 0; i < lstInfo.size(); i++) {
                // With a top-level entry present, one pass from its parent (null or the text
                // "null") builds the whole tree; otherwise every entry whose parent is not in the
                // list starts its own subtree.
                if (lstInfo.get(i).getParentId() == null || lstInfo.get(i).getParentId().equals("null")) {
                    lstUnitTree = buildUnitTree(lstInfo, lstInfo.get(i).getParentId());
                    break;
                } else {
                    boolean checkParentId = false;
                    for (PersonSendNotifyInfo p : lstInfo) {
                        if (p.getId().equals(lstInfo.get(i).getParentId())) {
                            checkParentId = true;
                            break;
                        }
                    }
                    if (!checkParentId) {
                        // Entries already placed in an earlier subtree are traced, so a later
                        // entry sharing the same unlisted parent adds nothing new.
                        lstNL.addAll(buildUnitTree(lstInfo, lstInfo.get(i).getParentId()));
                    }
                }
            }

            // A tree built from a top-level entry takes precedence; the orphan subtrees are used
            // only when none was found.
            if (lstUnitTree != null && lstUnitTree.size() > 0) {
                buildTreeData(lstUnitTree, 0, rootUnit);
            } else {
                if (lstNL.size() > 0)
                    buildTreeData(lstNL, 0, rootUnit);
            }
            // The unit tree uses the plain TreeView with its own node factory, while the person
            // tree uses TreeViewTaoCV.
            treeViewUnit = new TreeView(rootUnit, activity, new MyNodeViewUnitCreateWorkFactory());
            View view = treeViewUnit.getView();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(view);
            treeViewUnit.expandLevel(0);

        }
    }

    /**
     * Thiết lập vai trò cho các node của tree
     */
    private void setSelectedRole(TreeViewTaoCV view) throws NullPointerException {
        if (view != null) {
            try {
                // Every node is compared with every earlier pick by name, ignoring case, and a
                // pick matching several nodes checks each one and lands in listRemove once per
                // match. Example: a pick named "An" with role "2" and a node named "an" sets the
                // node's PH mark, expands its path and adds the pick to listRemove.
                for (TreeNode nodeChilds : view.getAllNodes()) {
                    PersonSendNotifyInfo person = (PersonSendNotifyInfo) nodeChilds.getValue();
                    for (int j = 0; j < listSelected.size(); j++) {
                        if (person.getName() != null && person.getName().equalsIgnoreCase(listSelected.get(j).getNameUser())) {
                            checkRole(nodeChilds, listSelected.get(j).getVaiTro());
                            expandTreeView(nodeChilds);
                            listRemove.add(listSelected.get(j));
                        }
                    }
                }
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Kiểm tra vai trò
     */
    private void checkRole(TreeNode node, String vaiTro) {
        // These codes match the ones sendUserSelected writes back: "1" is XLC, "2" is PH and "3"
        // is XEM; any other code leaves the node unchecked.
        if ("1".equals(vaiTro)) node.setSelectedXLC(true);
        else if ("2".equals(vaiTro)) node.setSelectedPH(true);
        else if ("3".equals(vaiTro)) node.setSelectedXEM(true);
    }

    /**
     * Mở các node cha của node trong TreeView
     */
    private void expandTreeView(TreeNode node) {
        // Stops at the node without a parent, which is the tree root, so the matched node and each
        // ancestor below the root are expanded.
        if (node.getParent() == null)
            return;
        if (!node.isExpanded())
            node.setExpanded(true);
        expandTreeView(node.getParent());
    }

    /**
     * Xây dựng cấn trúc đơn vị
     */
    private List<PersonSendNotifyInfo> buildUnitTree(List<PersonSendNotifyInfo> lstPersonNode, String id) {
        List<PersonSendNotifyInfo> lstChild = new ArrayList<>();
        if (lstPersonNode == null) return null;
        for (PersonSendNotifyInfo info : lstPersonNode) {
            // A null id matches entries whose parent is null; otherwise parents are compared
            // ignoring case. The traced flag is set before recursing, so each entry is placed at
            // most once per list, and a parent cycle cannot recurse forever.
            if (!info.isTrace() && (info.getParentId() == id || (info.getParentId() != null && info.getParentId().equalsIgnoreCase(id)))) {
                info.setTrace(true);
                // The copy keeps only the id, the name, the parent and the recursively built
                // children; level, employee id and unit id are not carried over.
                PersonSendNotifyInfo infoTemp = new PersonSendNotifyInfo();
                infoTemp.setId(info.getId());
                infoTemp.setName(info.getName());
                infoTemp.setParentId(info.getParentId());
                infoTemp.setChildrenList(buildUnitTree(lstPersonNode, info.getId()));
                lstChild.add(infoTemp);
            }
        }
        return lstChild;
    }

    /**
     * Builds nodes depth first: level counts the depth from 0 for the top list, and each child's
     * subtree is attached before the child is added to its parent.
     */
    private void buildTreeData(List<PersonSendNotifyInfo> lstInfo, int level, TreeNode parent) {
        TreeNode child;
        if (lstInfo == null || parent == null)
            return;
        for (PersonSendNotifyInfo info : lstInfo) {
            child = new TreeNode(info);
            child.setLevel(level);
            if (info.getChildrenList() != null && info.getChildrenList().size() > 0)
                buildTreeData(info.getChildrenList(), level + 1, child);

            parent.addChild(child);
        }
    }

    /**
     * Gửi thông tin về activity get data
     */
    private List<ObjectAssignRequest> sendUserSelected() {
        // Each earlier pick matched in the tree is posted first as a UserSelectEvent with code 3,
        // before the new list is built from the checked nodes.
        for (ObjectAssignRequest obj : listRemove) {
            EventBus.getDefault().postSticky(new UserSelectEvent(obj, 3));
        }
        List<TreeNode> lstSelectedXLC = treeView.getSelectedXLCNodes();
        List<TreeNode> lstSelectedXEM = treeView.getSelectedXEMNodes();
        List<TreeNode> lstSelectedPH = treeView.getSelectedPHNodes();

        // Requests are added in role order XLC ("1"), XEM ("3"), then PH ("2"), and a node in more
        // than one of these lists yields one request for each. Every request gets the dialog's end
        // date, today's date as its start, and the node's name, unit id and employee id.
        List<ObjectAssignRequest> lstUser = new ArrayList<>();
        if (lstSelectedXLC != null && lstSelectedXLC.size() > 0) {
            for (int i = 0; i < lstSelectedXLC.size(); i++) {
                ObjectAssignRequest assignee = new ObjectAssignRequest();
                assignee.setEndDate(strEndDate);
                assignee.setNameUser(((PersonSendNotifyInfo) lstSelectedXLC.get(i).getValue()).getName());
                assignee.setStartDate(getCurrentDate());
                assignee.setUnitId(((PersonSendNotifyInfo) lstSelectedXLC.get(i).getValue()).getUnitId());
                assignee.setUserId(((PersonSendNotifyInfo) lstSelectedXLC.get(i).getValue()).getEmpId());
                assignee.setVaiTro("1");
                lstUser.add(assignee);
            }
        }
        if (lstSelectedXEM != null && lstSelectedXEM.size() > 0) {
            for (int i = 0; i < lstSelectedXEM.size(); i++) {
                ObjectAssignRequest assignee = new ObjectAssignRequest();
                assignee.setEndDate(strEndDate);
                assignee.setNameUser(((PersonSendNotifyInfo) lstSelectedXEM.get(i).getValue()).getName());
                assignee.setStartDate(getCurrentDate());
                assignee.setUnitId(((PersonSendNotifyInfo) lstSelectedXEM.get(i).getValue()).getUnitId());
                assignee.setUserId(((PersonSendNotifyInfo) lstSelectedXEM.get(i).getValue()).getEmpId());
                assignee.setVaiTro("3");
                lstUser.add(assignee);
            }
        }

        if (lstSelectedPH != null && lstSelectedPH.size() > 0) {
            for (int i = 0; i < lstSelectedPH.size(); i++) {
                ObjectAssignRequest assignee = new ObjectAssignRequest();
                assignee.setEndDate(strEndDate);
                assignee.setNameUser(((PersonSendNotifyInfo) lstSelectedPH.get(i).getValue()).getName());
                assignee.setStartDate(getCurrentDate());
                assignee.setUnitId(((PersonSendNotifyInfo) lstSelectedPH.get(i).getValue()).getUnitId());
                assignee.setUserId(((PersonSendNotifyInfo) lstSelectedPH.get(i).getValue()).getEmpId());
                assignee.setVaiTro("2");
                lstUser.add(assignee);
            }
        }
        return lstUser;
    }

    /**
     * Lấy thời gian hiện tại
     */
    private String getCurrentDate() {
        // Formats today as a two-digit day, a two-digit month and a four-digit year separated by
        // slashes, in the device's default time zone.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        return df.format(c);
    }

    /**
     * This version keeps listSelected, so the earlier picks are matched again against the new list.
     */
    public void updatePersonList(List<PersonSendNotifyInfo> persons) {
        // Must be called after onCreate, since viewGroup is bound there.
        lstPersonByUnit = persons;
        viewGroup.removeAllViews();
        displayTreeView(lstPersonByUnit, 1, viewGroup);
    }

    public void updatePersonList(List<PersonSendNotifyInfo> persons, List<ObjectAssignRequest> lstSelected) {
        // Replaces the earlier picks before rebuilding, so the new tree is pre-checked from
        // lstSelected.
        this.listSelected = lstSelected;
        lstPersonByUnit = persons;
        viewGroup.removeAllViews();
        displayTreeView(lstPersonByUnit, 1, viewGroup);
    }


}
