/*
 * Stand-in (stubs/) for the modified TreeView library: a row binder of the unit trees.
 */
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewOperatingV2Binder extends BaseNodeViewBinder {
    public BaseNodeViewOperatingV2Binder(View itemView) {
        super(itemView);
    }
}
