/*
 * Stand-in (stubs/) for the modified TreeView library: shows a tree of TreeNodes as rows one under
 * another, made by the app's binders, one binder per level from the factory given. A tap on a
 * row opens or closes its children and tells the binder; the selections are read back from the
 * nodes.
 */
package me.texy.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewContactFactory;
import me.texy.treeview.base.BaseNodeViewFactory;
import me.texy.treeview.base.BaseNodeViewOperatingV2Factory;

public class TreeView {
    /** The binder of a level, made for a row view. */
    interface BinderSource {
        BaseNodeViewBinder binder(View view, int level);
    }

    private final TreeNode root;
    private final Context context;
    private final BinderSource source;
    private final List<TreeNode> rows = new ArrayList<>();
    private LinearLayout view;

    TreeView(TreeNode root, Context context, BinderSource source) {
        this.root = root;
        this.context = context;
        this.source = source;
        refreshRows();
    }

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory factory) {
        this(root, context, factory::getNodeViewBinder);
    }

    public TreeView(TreeNode root, Context context, BaseNodeViewContactFactory factory) {
        this(root, context, factory::getNodeViewContactBinder);
    }

    public TreeView(TreeNode root, Context context, BaseNodeViewOperatingV2Factory factory) {
        this(root, context, factory::getNodeViewOperatingBinder);
    }

    /** The rows, one under another; the host puts them where they can scroll. */
    public View getView() {
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            refreshTreeView();
        }
        return view;
    }

    /** Opens every node of the level, then shows the rows the open nodes give. */
    public void expandLevel(int level) {
        for (TreeNode node : getAllNodes()) {
            if (node.getLevel() == level) {
                node.setExpanded(true);
            }
        }
        refreshTreeView();
    }

    public void expandAll() {
        for (TreeNode node : getAllNodes()) {
            node.setExpanded(true);
        }
        refreshTreeView();
    }

    public void collapseAll() {
        for (TreeNode node : getAllNodes()) {
            node.setExpanded(false);
        }
        refreshTreeView();
    }

    /** Shows the rows again from the nodes' open and selected states. */
    public void refreshTreeView() {
        refreshRows();
        if (view == null) {
            return;
        }
        view.removeAllViews();
        for (TreeNode node : rows) {
            view.addView(row(node));
        }
    }

    /** A row made by the binder of the node's level and bound to it. */
    private View row(TreeNode node) {
        // The binder names its layout; a throw-away binder tells which one to inflate.
        int layout = source.binder(new View(context), node.getLevel()).getLayoutId();
        BaseNodeViewBinder binder = source.binder(LayoutInflater.from(context).inflate(layout, view, false), node.getLevel());
        // Each tap rebuilds every row; the library inserts or removes only the children's rows.
        binder.itemView.setOnClickListener(v -> {
            node.setExpanded(!node.isExpanded());
            binder.onNodeToggled(node, node.isExpanded());
            refreshTreeView();
        });
        View checkable = binder.getCheckableViewId() == 0 ? null : binder.itemView.findViewById(binder.getCheckableViewId());
        if (checkable instanceof CompoundButton) {
            ((CompoundButton) checkable).setChecked(node.isSelected());
            ((CompoundButton) checkable).setOnCheckedChangeListener((button, checked) -> {
                node.setSelected(checked);
                refreshTreeView();
            });
        }
        binder.bindView(node, context);
        return binder.itemView;
    }

    private void refreshRows() {
        rows.clear();
        addVisible(root);
    }

    private void addVisible(TreeNode parent) {
        for (TreeNode child : parent.getChildren()) {
            rows.add(child);
            if (child.isExpanded()) {
                addVisible(child);
            }
        }
    }

    /** Every node below the root, closed ones included. */
    public List<TreeNode> getAllNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        collect(root, nodes);
        return nodes;
    }

    private static void collect(TreeNode parent, List<TreeNode> nodes) {
        for (TreeNode child : parent.getChildren()) {
            nodes.add(child);
            collect(child, nodes);
        }
    }

    public List<TreeNode> getSelectedNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        for (TreeNode node : getAllNodes()) {
            if (node.isSelected()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    public List<TreeNode> getSelectedXLCNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        for (TreeNode node : getAllNodes()) {
            if (node.isSelectedXLC()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    public List<TreeNode> getSelectedPHNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        for (TreeNode node : getAllNodes()) {
            if (node.isSelectedPH()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    public List<TreeNode> getSelectedXEMNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        for (TreeNode node : getAllNodes()) {
            if (node.isSelectedXEM()) {
                nodes.add(node);
            }
        }
        return nodes;
    }
}
