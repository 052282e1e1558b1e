/*
 * Holds a directive form's state across its panels: the contacts from the presenter, a map of
 * person id to name, the set of picked recipient ids and the uploaded files. While the contacts
 * tree is on screen, its tick boxes hold the latest choices. keepPicks therefore copies them into
 * picked before any redraw, request or count. Methods that change picked themselves call keepPicks
 * first, then drop the tree so the next drawing starts from picked. step switches panels, the
 * review panel lists the picked names, and request gathers everything into a SendChiDaoRequest.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectNameAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ChangeDocumentUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.FileUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SendChiDaoRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoDetailInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GroupChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeContactViewFactory;

/**
 * What the directive forms share, on the views each binds: the three panels (title, content and
 * files; recipients picked in the contacts tree, by group or by name; their review), the files
 * uploaded, and the request the form sends.
 */
public class ChiDaoForm {
    /**
     * Request code that pickFile passes when starting the file picker.
     */
    public static final int REQUEST_FILE = 31;
    private final Activity activity;
    private final IChiDaoPresenter presenter;
    private final EditText title;
    private final EditText content;
    private final ViewGroup filesBox;
    private final ViewGroup contactBox;
    private final EditText keyword;
    private final TextView noData;
    private final EditText keywordReceive;
    private final TextView noDataReceive;
    private final ViewGroup receiveBox;
    /**
     * Panels in step order: step n shows panels[n - 1].
     */
    private final View[] panels;
    private List<ContactInfo> contacts = new ArrayList<>();
    /**
     * Person id to full name, filled from the contacts and from prefill; it labels the review
     * list.
     */
    private final Map<String, String> names = new LinkedHashMap<>();
    /**
     * Picked person ids in the order first added; the set keeps a repeated pick from appearing
     * twice.
     */
    private final Set<String> picked = new LinkedHashSet<>();
    private final List<FileChiDao> files = new ArrayList<>();
    /**
     * The tree now drawn, or null when its ticks must not be copied into picked.
     */
    private TreeView tree;
    private Spinner unitSpinner;

    /**
     * All three lookups are requested at once, and the form opens on panel 1 before any of them
     * answers; each search field reruns its own list on every edit.
     */
    public ChiDaoForm(Activity activity, IChiDaoPresenter presenter, EditText title, EditText content, ViewGroup filesBox, ViewGroup contactBox,
                      EditText keyword, TextView noData, EditText keywordReceive, TextView noDataReceive, ViewGroup receiveBox, View... panels) {
        this.activity = activity;
        this.presenter = presenter;
        this.title = title;
        this.content = content;
        this.filesBox = filesBox;
        this.contactBox = contactBox;
        this.keyword = keyword;
        this.noData = noData;
        this.keywordReceive = keywordReceive;
        this.noDataReceive = noDataReceive;
        this.receiveBox = receiveBox;
        this.panels = panels;
        keyword.addTextChangedListener(watcher(this::showContacts));
        keywordReceive.addTextChangedListener(watcher(this::showReceivers));
        presenter.getContacts();
        presenter.getGroups();
        presenter.getUnits();
        step(1);
    }

    /**
     * Only afterTextChanged acts, so each edit reruns the given list once.
     */
    private static TextWatcher watcher(Runnable onChange) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChange.run();
            }
        };
    }

    public boolean hasTitle() {
        // Trimmed, so a title of only spaces counts as missing.
        return !title.getText().toString().trim().isEmpty();
    }

    /** Shows one panel; the review panel lists the recipients picked. */
    public void step(int step) {
        // Saves the tree's ticks first, since the review panel reads picked.
        keepPicks();
        // Steps are 1-based; a step outside 1..panels.length hides every panel.
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(i == step - 1 ? View.VISIBLE : View.GONE);
        }
        if (step == 3) {
            showReceivers();
        }
    }

    public void setContacts(List<ContactInfo> contacts) {
        this.contacts = contacts;
        // Each top-level entry is a unit whose children are people; only the people go into names,
        // and a repeated id keeps the last name seen.
        for (ContactInfo unit : contacts) {
            for (ContactInfo person : unit.getChildrenList()) {
                names.put(person.getId(), person.getFullName());
            }
        }
        showContacts();
    }

    /** The picks of the tree shown, kept before it is drawn again. */
    private void keepPicks() {
        // Before the first drawing there are no ticks to copy, so picked is left as it is.
        if (tree == null) {
            return;
        }
        // Only drawn nodes are visited, so people hidden by the current search keep their earlier
        // state in picked. Example: with Lan picked and the search "minh", Lan is not drawn and
        // stays picked.
        for (TreeNode shown : tree.getAllNodes()) {
            ContactInfo contact = (ContactInfo) shown.getValue();
            // Unit nodes, marked by an email of "UNIT", are never recorded as recipients.
            if (!"UNIT".equals(contact.getEmail())) {
                if (shown.isSelected()) {
                    picked.add(contact.getId());
                } else {
                    picked.remove(contact.getId());
                }
            }
        }
    }

    /** The units and their people whose names hold the text searched, with the picks ticked. */
    private void showContacts() {
        keepPicks();
        // An empty search matches every name, since contains("") is true.
        String search = keyword.getText().toString().trim().toLowerCase();
        TreeNode root = TreeNode.root();
        for (ContactInfo unit : contacts) {
            TreeNode unitNode = new TreeNode(unit);
            for (ContactInfo person : unit.getChildrenList()) {
                // The match is a case-insensitive substring of the full name.
                if (person.getFullName().toLowerCase().contains(search)) {
                    TreeNode personNode = new TreeNode(person);
                    personNode.setLevel(1);
                    // Each redraw builds new nodes, so ticks are restored from picked.
                    personNode.setSelected(picked.contains(person.getId()));
                    unitNode.addChild(personNode);
                }
            }
            // A unit with no matching person is left out of the tree.
            if (unitNode.hasChild()) {
                root.addChild(unitNode);
            }
        }
        tree = new TreeView(root, activity, new MyNodeContactViewFactory(activity));
        contactBox.removeAllViews();
        contactBox.addView(tree.getView());
        tree.expandLevel(0);
        // The no-data text shows when no unit kept any person.
        noData.setVisibility(root.hasChild() ? View.GONE : View.VISIBLE);
    }

    /** Offers the groups; picking one ticks its members. */
    public void setGroups(Spinner groupSpinner, List<GroupChiDaoInfo> groups) {
        List<Object> items = new ArrayList<>();
        // A prompt string sits at position 0, ahead of the groups, so group positions are shifted
        // by one.
        items.add(activity.getString(R.string.str_ChonNhom));
        items.addAll(groups);
        groupSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, items));
        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pickGroup(groupSpinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void pickGroup(Spinner groupSpinner) {
        // Only a real group acts; selecting the prompt changes nothing.
        if (groupSpinner.getSelectedItem() instanceof GroupChiDaoInfo) {
            // Ticks are saved and the group's member ids added. The tree is then dropped, so the
            // redraw takes its ticks from picked and does not overwrite the new members with the
            // old unticked boxes.
            keepPicks();
            picked.addAll(((GroupChiDaoInfo) groupSpinner.getSelectedItem()).getMemberIds());
            tree = null;
            showContacts();
        }
    }

    public void setUnits(Spinner unitSpinner, List<UnitChiDaoInfo> units) {
        // Kept so request can read the chosen unit later.
        this.unitSpinner = unitSpinner;
        unitSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, units));
    }

    /** The recipients picked whose names hold the text searched; unticking one drops it. */
    private void showReceivers() {
        String search = keywordReceive.getText().toString().trim().toLowerCase();
        List<String> ids = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        Set<Integer> checked = new LinkedHashSet<>();
        // Every listed name starts ticked, since only picked ids are listed; checked holds
        // positions in ids, so the second match gets index 1.
        for (String id : picked) {
            if (String.valueOf(names.get(id)).toLowerCase().contains(search)) {
                checked.add(ids.size());
                ids.add(id);
                shown.add(names.get(id));
            }
        }
        // Positions refer to this call's ids list. A change updates picked, then drops the old
        // tree so its ticks do not undo the change, and redraws the tree from picked.
        showNames(receiveBox, shown, checked, (position, isChecked) -> {
            if (isChecked) {
                picked.add(ids.get(position));
            } else {
                picked.remove(ids.get(position));
            }
            tree = null;
            showContacts();
        });
        noDataReceive.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Names to tick, in a list view or as rows of a layout. */
    private void showNames(ViewGroup box, List<String> shown, Set<Integer> checked, SelectNameAdapter.OnCheckListener listener) {
        SelectNameAdapter adapter = new SelectNameAdapter(activity, shown, checked, listener);
        // A RecyclerView gets the adapter itself. Any other ViewGroup is filled with one row per
        // name, which the adapter creates with view type 0 and binds directly.
        if (box instanceof RecyclerView) {
            ((RecyclerView) box).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) box).setAdapter(adapter);
            return;
        }
        box.removeAllViews();
        for (int i = 0; i < shown.size(); i++) {
            SelectNameAdapter.ViewHolder row = adapter.createViewHolder(box, 0);
            adapter.bindViewHolder(row, i);
            box.addView(row.itemView);
        }
    }

    /** Asks for a file to attach. */
    public void pickFile(ChangeDocumentUtils.Starter starter) {
        starter.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
    }

    /** Uploads the file picked. */
    public void onFilePicked(Uri uri) {
        try {
            // The file's display name and whole content are read into memory and handed to the
            // presenter; on IOException the trace is printed and nothing is uploaded.
            presenter.uploadFile(FileUtils.displayName(activity, uri), FileUtils.readBytes(activity, uri));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addFile(FileChiDao file) {
        // Each added file is appended and the whole file list is redrawn.
        files.add(file);
        showFiles();
    }

    /** The files attached; unticking one drops it. */
    private void showFiles() {
        List<String> shown = new ArrayList<>();
        Set<Integer> checked = new LinkedHashSet<>();
        // Every attached file is listed ticked, at its index in files.
        for (FileChiDao file : files) {
            checked.add(shown.size());
            shown.add(file.getName());
        }
        showNames(filesBox, shown, checked, (position, isChecked) -> {
            // Unticking drops the file at that position and redraws, so later positions match the
            // list again.
            files.remove(position);
            showFiles();
        });
    }

    /** Fills the form from a directive: a draft's own values, or another's for a reply or forward. */
    public void prefill(ChiDaoDetailInfo detail, String mode) {
        // A null mode fills a draft with its own title, content and files.
        if (mode == null) {
            title.setText(detail.getTitle());
            content.setText(detail.getContent());
            files.addAll(detail.getFiles());
            showFiles();
        } else {
            // Example: the title "Plan" becomes "Fw: Plan" for FORWARD and "Re: Plan" for any
            // other non-null mode.
            title.setText(("FORWARD".equals(mode) ? "Fw: " : "Re: ") + detail.getTitle());
            if ("FORWARD".equals(mode)) {
                content.setText(detail.getContent());
                files.addAll(detail.getFiles());
                showFiles();
            }
        }
        // Recipients are set for drafts and replies, never for forwards.
        if (mode == null || !"FORWARD".equals(mode)) {
            keepPicks();
            // A reply always includes the sender, and names gets the sender too, so the review
            // list can label people missing from the contacts.
            if (mode != null) {
                picked.add(detail.getSenderId());
                names.put(detail.getSenderId(), detail.getSenderName());
            }
            for (ContactInfo recipient : detail.getRecipients()) {
                // REPLY keeps only the sender; a draft and any other mode, such as REPLY_ALL, also
                // take every original recipient.
                if (!"REPLY".equals(mode)) {
                    picked.add(recipient.getId());
                    names.put(recipient.getId(), recipient.getFullName());
                }
            }
            // Dropped so the redraw ticks from picked rather than from the old tree.
            tree = null;
            showContacts();
        }
    }

    /** What the form sends: a new directive, a draft (its id) or a reply (replyTo and mode). */
    public SendChiDaoRequest request(String id, String replyTo, String mode, boolean sms, boolean draft) {
        // Saved first so that ticks still held only in the tree are sent.
        keepPicks();
        List<Integer> fileIds = new ArrayList<>();
        for (FileChiDao file : files) {
            fileIds.add(file.getId());
        }
        // With no unit spinner set, or nothing selected, the unit id is empty.
        UnitChiDaoInfo unit = unitSpinner == null ? null : (UnitChiDaoInfo) unitSpinner.getSelectedItem();
        // The title is trimmed but the content is sent as typed; picked is copied into a new list
        // in pick order.
        return new SendChiDaoRequest(id, replyTo, mode, title.getText().toString().trim(), content.getText().toString(), fileIds,
                new ArrayList<>(picked), unit == null ? "" : unit.getId(), sms, draft);
    }

    public boolean hasRecipients() {
        // Saved first so that a tick made only in the tree counts.
        keepPicks();
        return !picked.isEmpty();
    }
}
