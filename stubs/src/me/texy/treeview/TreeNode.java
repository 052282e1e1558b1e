/*
 * Stand-in (stubs/) for the modified TreeView library the app was built with, which no registry
 * serves: a node of a tree, with its value, level, expanded state and the selections the app's
 * rows set (a plain selection, or the roles main, co-handler and for information).
 */
package me.texy.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private final Object value;
    private TreeNode parent;
    private final List<TreeNode> children = new ArrayList<>();
    private int level;
    private boolean expanded;
    private boolean selected;
    private boolean selectedXLC;
    private boolean selectedPH;
    private boolean selectedXEM;

    public TreeNode(Object value) {
        this.value = value;
    }

    /** The invisible top of a tree: no value, no parent. */
    public static TreeNode root() {
        return new TreeNode(null);
    }

    public Object getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void addChild(TreeNode child) {
        child.parent = this;
        children.add(child);
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public boolean hasChild() {
        return !children.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Selects or clears the node and everything below it. */
    public void setSelected(boolean selected) {
        this.selected = selected;
        for (TreeNode child : children) {
            child.setSelected(selected);
        }
    }

    public boolean isSelectedXLC() {
        return selectedXLC;
    }

    public void setSelectedXLC(boolean selectedXLC) {
        this.selectedXLC = selectedXLC;
    }

    public boolean isSelectedPH() {
        return selectedPH;
    }

    public void setSelectedPH(boolean selectedPH) {
        this.selectedPH = selectedPH;
    }

    public boolean isSelectedXEM() {
        return selectedXEM;
    }

    public void setSelectedXEM(boolean selectedXEM) {
        this.selectedXEM = selectedXEM;
    }
}
