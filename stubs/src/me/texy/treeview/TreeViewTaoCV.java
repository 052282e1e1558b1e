/*
 * Stand-in (stubs/) for the modified TreeView library: the person tree with roles that the work
 * forms use; it behaves as TreeView.
 */
package me.texy.treeview;

import android.app.Activity;

import me.texy.treeview.base.BaseNodeViewFactory;

public class TreeViewTaoCV extends TreeView {
    public TreeViewTaoCV(TreeNode root, Activity context, BaseNodeViewFactory factory) {
        super(root, context, factory);
    }
}
