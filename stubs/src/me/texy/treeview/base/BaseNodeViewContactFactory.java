/*
 * Stand-in (stubs/) for the modified TreeView library: makes the row binder of a tree level.
 */
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewContactFactory {
    public abstract BaseNodeViewContactBinder getNodeViewContactBinder(View view, int level);
}
