/*
 * Builds one TransferDocumentRequest from the checks in five trees. onCreate reads the sticky
 * TypeChangeDocumentRequest, whose doc id both the person request and the send carry. loadData
 * then asks the presenter for the person list, the units and the inter-agency units; each answer
 * builds its own tree, and the person list also feeds the position and unit spinners behind the
 * search filter. send gathers the picks through picks, refuses an empty selection and posts only
 * when online. On a 401 the stored account logs in again and loadData reruns; a failed login
 * clears preferences and opens the login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import me.texy.treeview.base.BaseNodeViewFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TransferDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitExternalInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.ChangeDocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.IChangeDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeOperatingViewV2Factory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeViewFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeViewPersonSendXemDBFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISelectPersonView;

/**
 * Sends the document of the sticky TypeChangeDocumentRequest for information: people picked as
 * main or co-handlers in a tree (found by position, unit and name), or whole units, inter-agency
 * units, people for information and people to notify. Sending returns RESULT_OK.
 */
public class SelectPersonActivity extends BaseActivity implements ISelectPersonView, ILoginView {
    LinearLayout layout_donvi_lt;
    LinearLayout layout_send_lienthong;
    TextView btnMorongXL;
    TextView btnThuGonXL;
    TextView btnMorongLT;
    TextView btnThuGonLT;
    LinearLayout layoutPersonProcess;
    LinearLayout layoutProcessSend;
    LinearLayout layoutDonviXemdb;
    LinearLayout layoutSendXemdb;
    Button btnSelectDV;
    Button btnSelectCN;
    LinearLayout layout_person;
    LinearLayout layout_process;
    LinearLayout layout_send_notify;
    LinearLayout layout_donvi;
    TextView tv_hoten;
    TextView tv_xuly_chinh;
    TextView tv_dong_xuly;
    TextView tv_hoten_donvi;
    TextView tv_xuly_chinh_donvi;
    LinearLayout layoutFilter;
    Spinner sPosition;
    Spinner sUnit;
    Button btnSearch;
    EditText txtName;
    LinearLayout layoutDisplay;
    LinearLayout layoutDisplay1;

    /**
     * Created with this activity as its view; its results come back to the onSuccess callbacks and
     * onError below.
     */
    protected IChangeDocumentPresenter changeDocumentPresenter = new ChangeDocumentPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    protected TypeChangeDocumentRequest typeChangeDocumentRequest;
    /**
     * The last person list received, in server order; filtered indexes it by the unit spinner's
     * position minus one.
     */
    private List<PersonSendNotifyInfo> persons = new ArrayList<>();
    /**
     * The five trees stay null until their list arrives; nodes treats a null tree as having no
     * picks.
     */
    protected TreeView personTree;
    private TreeView unitTree;
    private TreeView lienThongTree;
    private TreeView xemTree;
    private TreeView notifyTree;
    /**
     * unitExternalChecked holds positions into unitExternals, in the order they were checked and
     * without repeats; picks turns them into ids.
     */
    protected List<UnitExternalInfo> unitExternals = new ArrayList<>();
    protected Set<Integer> unitExternalChecked = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The section header's collapse control differs between the two pickers' bindings.
        View content = getLayoutInflater().inflate(R.layout.activity_select_person, null);
        // The section is inflated into the content before setContentView, so findViewById can
        // reach its views afterwards.
        getLayoutInflater().inflate(sectionLayout(), (ViewGroup) content.findViewById(R.id.layoutSectionXL), true);
        setContentView(content);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnSendPerson).setOnClickListener(v -> send());
        connectionDetector = new ConnectionDetector(this);
        // This is read before init and loadData because processRequest and picks take the doc id
        // from it; getStickyEvent only reads the event and does not remove it.
        typeChangeDocumentRequest = EventBus.getDefault().getStickyEvent(TypeChangeDocumentRequest.class);
        init();
        loadData();
    }

    /**
     * Overridable hook: the layout put into layoutSectionXL. title below gives the header string
     * in the same way.
     */
    protected int sectionLayout() {
        return R.layout.section_xl;
    }

    protected int title() {
        return R.string.SELECT_PERSON_SEND;
    }

    /** What the screen shows before its lists come. */
    protected void init() {
    }

    /** Whom the person tree offers: everyone, for a send for information. */
    protected ListProcessRequest processRequest() {
        return new ListProcessRequest("", "", "", typeChangeDocumentRequest.getDocId(), "");
    }

    /** The roles the person tree offers. */
    protected BaseNodeViewFactory personFactory() {
        return new MyNodeViewFactory(true, true, false);
    }

    /**
     * Returns false after showing a no-internet dialog, so callers only need to skip their
     * request.
     */
    protected boolean isConnected() {
        if (connectionDetector.isConnectingToInternet()) {
            return true;
        }
        AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        return false;
    }

    protected void loadData() {
        // The three requests go out together and their answers may arrive in any order, since each
        // callback fills only its own tree.
        if (isConnected()) {
            changeDocumentPresenter.getPersonProcess(processRequest());
            changeDocumentPresenter.getUnitSend();
            changeDocumentPresenter.getLienThong();
        }
    }

    /** The tree of the given entries; units hold their people. */
    protected static TreeNode root(List<PersonSendNotifyInfo> entries) {
        TreeNode root = TreeNode.root();
        // Top-level entries go in at level 0 and their children one level deeper, recursively.
        addNodes(root, entries, 0);
        return root;
    }

    /** Shows a tree in its container, its first level open. */
    protected static TreeView show(ViewGroup container, TreeView treeView) {
        // Removing the old views first lets a new search replace the tree instead of stacking
        // under it.
        container.removeAllViews();
        container.addView(treeView.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        treeView.expandLevel(0);
        return treeView;
    }

    private static void addNodes(TreeNode parent, List<PersonSendNotifyInfo> entries, int level) {
        for (PersonSendNotifyInfo entry : entries) {
            TreeNode node = new TreeNode(entry);
            node.setLevel(level);
            // An entry with no child list becomes a leaf.
            if (entry.getChildrenList() != null) {
                addNodes(node, entry.getChildrenList(), level + 1);
            }
            // A node is attached to its parent only after its own subtree has been built.
            parent.addChild(node);
        }
    }

    @Override
    public void onSuccessGetPersonProcess(List<PersonSendNotifyInfo> list) {
        persons = list;
        findViewById(R.id.tv_load_data).setVisibility(View.GONE);
        // Position choices start with the all-positions entry and add each distinct non-null
        // position in first-seen order. Unit choices list the units in server order, so spinner
        // entry i+1 stands for persons.get(i).
        List<String> positions = new ArrayList<>();
        positions.add(getString(R.string.str_TatCaChucVu));
        List<String> units = new ArrayList<>();
        units.add(getString(R.string.str_TatCaDonVi));
        for (PersonSendNotifyInfo unit : list) {
            units.add(unit.getName());
            for (PersonSendNotifyInfo person : unit.getChildrenList()) {
                if (person.getPosition() != null && !positions.contains(person.getPosition())) {
                    positions.add(person.getPosition());
                }
            }
        }
        sPosition.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, positions));
        sUnit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, units));
        // Each tree gets a fresh root from its own root(list) call, so it has its own nodes, and
        // checks made in one tree do not show in the others.
        personTree = show(layout_process, new TreeView(root(list), this, personFactory()));
        xemTree = show(layoutDonviXemdb, new TreeView(root(list), this, new MyNodeViewPersonSendXemDBFactory()));
        notifyTree = show(layout_send_notify, new TreeView(root(list), this, new MyNodeViewPersonSendXemDBFactory()));
    }

    @Override
    public void onSuccessGetUnitSend(List<PersonSendNotifyInfo> units) {
        unitTree = show((ViewGroup) findViewById(R.id.layout_donvi_tree), new TreeView(root(units), this, new MyNodeViewFactory(true, false, false)));
    }

    @Override
    public void onSuccessGetLienThong(List<PersonSendNotifyInfo> units) {
        lienThongTree = show(layout_donvi_lt, new TreeView(root(units), this, new MyNodeOperatingViewV2Factory()));
    }

    @Override
    public void onSuccessGetUnitExternal(List<UnitExternalInfo> units) {
    }

    /** The people of the units matching the position, unit and name chosen. */
    private List<PersonSendNotifyInfo> filtered() {
        // Entry 0 of each spinner is the all entry, turning position into null and unit into -1,
        // and both mean no filter. For example, choosing unit entry 3 gives unit 2, so only
        // persons.get(2) is searched.
        String position = sPosition.getSelectedItemPosition() > 0 ? (String) sPosition.getSelectedItem() : null;
        int unit = sUnit.getSelectedItemPosition() - 1;
        // Names are matched case-insensitively as substrings of the trimmed typed text.
        String name = txtName.getText().toString().trim().toLowerCase();
        List<PersonSendNotifyInfo> result = new ArrayList<>();
        for (int i = 0; i < persons.size(); i++) {
            if (unit >= 0 && unit != i) {
                continue;
            }
            List<PersonSendNotifyInfo> people = new ArrayList<>();
            for (PersonSendNotifyInfo person : persons.get(i).getChildrenList()) {
                if ((position == null || position.equals(person.getPosition())) && person.getName().toLowerCase().contains(name)) {
                    people.add(person);
                }
            }
            // Units with no matching person are dropped, and a matching unit becomes a copy
            // holding only its matches, so the full list in persons stays whole for the next
            // search.
            if (!people.isEmpty()) {
                PersonSendNotifyInfo copy = new PersonSendNotifyInfo();
                copy.setId(persons.get(i).getId());
                copy.setName(persons.get(i).getName());
                copy.setChildrenList(people);
                result.add(copy);
            }
        }
        return result;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMorongXL:
            case R.id.btnThuGonXL:
                // The expand and the collapse control of a section both flip that same section.
                toggle(layoutProcessSend, btnMorongXL, findViewById(R.id.btnThuGonXL));
                break;
            case R.id.btnMorongLT:
            case R.id.btnThuGonLT:
                toggle(layout_send_lienthong, btnMorongLT, btnThuGonLT);
                break;
            default:
                break;
        }
    }

    /** Opens or closes a section: "Mở rộng" shows while it is closed, "Thu gọn" while open. */
    protected static void toggle(View section, View more, View less) {
        // Any state other than VISIBLE counts as closed, so a GONE or INVISIBLE section opens on
        // the first tap.
        boolean open = section.getVisibility() != View.VISIBLE;
        section.setVisibility(open ? View.VISIBLE : View.GONE);
        more.setVisibility(open ? View.GONE : View.VISIBLE);
        less.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public void searchPerson(View view) {
        switch (view.getId()) {
            case R.id.btnSelectDV:
                // The unit and person panels exclude each other: showing one hides the other.
                layout_donvi.setVisibility(View.VISIBLE);
                layout_person.setVisibility(View.GONE);
                break;
            case R.id.btnSelectCN:
                layout_donvi.setVisibility(View.GONE);
                layout_person.setVisibility(View.VISIBLE);
                break;
            case R.id.btnSearch:
                // Search rebuilds the person tree from filtered(), replacing the old tree and its
                // nodes.
                personTree = show(layout_process, new TreeView(root(filtered()), this, personFactory()));
                break;
            default:
                break;
        }
    }

    /** The ids (a person's employee id, else its id) of the nodes given. */
    protected static List<String> ids(List<TreeNode> nodes) {
        List<String> ids = new ArrayList<>();
        for (TreeNode node : nodes) {
            PersonSendNotifyInfo info = (PersonSendNotifyInfo) node.getValue();
            // An entry with an employee id is sent by that id; any other entry is sent by its own
            // id.
            ids.add(info.getEmpId() != null ? info.getEmpId() : info.getId());
        }
        return ids;
    }

    private static List<TreeNode> nodes(TreeView tree, int role) {
        if (tree == null) {
            return new ArrayList<>();
        }
        // Role 1 reads the XLC picks, 2 the PH picks and 3 the XEM picks; any other value reads
        // the plain selected nodes, and picks uses 0 for the inter-agency tree.
        return role == 1 ? tree.getSelectedXLCNodes() : role == 2 ? tree.getSelectedPHNodes() : role == 3 ? tree.getSelectedXEMNodes() : tree.getSelectedNodes();
    }

    /** The picks of every section, as the transfer or the send takes them. */
    protected TransferDocumentRequest picks(int type, String nextStep, String roleId, String approvedValue) {
        List<String> external = new ArrayList<>();
        for (int position : unitExternalChecked) {
            external.add(unitExternals.get(position).getId());
        }
        // The for-information ids come from the person tree's XEM picks and then from xemTree; an
        // id checked in both trees appears twice.
        List<String> view = ids(nodes(personTree, 3));
        view.addAll(ids(nodes(xemTree, 3)));
        // Argument order matters: after the doc id and the caller's type, step, role and approval
        // values come the main, co, view, unit, inter-agency, external and notify ids.
        return new TransferDocumentRequest(typeChangeDocumentRequest.getDocId(), type, nextStep, roleId, approvedValue,
                ids(nodes(personTree, 1)), ids(nodes(personTree, 2)), view, ids(nodes(unitTree, 1)),
                ids(nodes(lienThongTree, 0)), external, ids(nodes(notifyTree, 3)));
    }

    protected void send() {
        // A plain send passes type 0 and empty step, role and approval values.
        TransferDocumentRequest request = picks(0, "", "", "");
        // The send goes ahead when any of the main, co, view, unit, inter-agency or notify lists
        // holds an id.
        if (request.getMainIds().isEmpty() && request.getCoIds().isEmpty() && request.getViewIds().isEmpty() && request.getUnitIds().isEmpty()
                && request.getLienThongIds().isEmpty() && request.getNotifyIds().isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.NO_PERSON_SEND), true, 1);
        } else if (isConnected()) {
            changeDocumentPresenter.sendDocument(request);
        }
    }

    @Override
    public void onSuccessSend() {
        Toast.makeText(this, R.string.SEND_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the opener the document went out; leaving with back keeps the default
        // cancelled result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(APIError error) {
        // A 401 is answered by logging in again with the stored account, instead of by showing the
        // message.
        if (error.getCode() == 401) {
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        // The token is saved before loadData repeats the three list requests.
        loadData();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // A failed re-login wipes all stored preferences and replaces this screen with the login
        // screen.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
