/*
 * Stand-in (stubs/) for the modified TreeView library: a contact row with a check box, which the
 * tree ties to the node's selection.
 */
package me.texy.treeview.base;

import android.content.Context;
import android.view.View;

import me.texy.treeview.TreeNode;

public abstract class CheckableContactNodeViewBinder extends BaseNodeViewContactBinder {
    public CheckableContactNodeViewBinder(View itemView) {
        super(itemView);
    }

    @Override
    public abstract int getCheckableViewId();

    @Override
    public abstract void bindView(TreeNode treeNode, Context context);
}
