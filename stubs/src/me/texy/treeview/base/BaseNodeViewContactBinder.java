/*
 * Stand-in (stubs/) for the modified TreeView library: a row binder of the contact trees.
 */
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewContactBinder extends BaseNodeViewBinder {
    public BaseNodeViewContactBinder(View itemView) {
        super(itemView);
    }
}
