package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;

/**
 * A row of level 0 in the person trees of a transfer.
 */
public class FirstLevelNodeViewBinder extends RoleNodeViewBinder {
    /**
     * All behaviour comes from RoleNodeViewBinder. The three flags decide which role columns leaf
     * rows show.
     */
    public FirstLevelNodeViewBinder(View itemView, boolean xlc, boolean ph, boolean xem) {
        super(itemView, xlc, ph, xem);
    }
}
