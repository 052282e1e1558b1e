/*
 * Stand-in (stubs/) for the modified TreeView library: makes the row binder of a tree level.
 */
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewFactory {
    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int level);
}
