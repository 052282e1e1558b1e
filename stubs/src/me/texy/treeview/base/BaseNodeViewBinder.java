/*
 * Stand-in (stubs/) for the modified TreeView library: the row of one node, made by a factory for
 * the node's level. It names its layout; a row with a check box names that too, and the tree ties
 * the box to the node's selection.
 */
package me.texy.treeview.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.texy.treeview.TreeNode;

public abstract class BaseNodeViewBinder extends RecyclerView.ViewHolder {

    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getLayoutId();

    public void bindView(TreeNode treeNode) {
    }

    public void bindView(TreeNode treeNode, Context context) {
        bindView(treeNode);
    }

    /** The id of the row's check box, 0 when it has none. */
    public int getCheckableViewId() {
        return 0;
    }

    /** Called after each tap on the row, once the node is opened or closed. */
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
    }
}
