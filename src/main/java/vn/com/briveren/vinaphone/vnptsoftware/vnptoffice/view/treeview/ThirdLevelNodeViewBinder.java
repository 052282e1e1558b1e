package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;

/**
 * A row of level 2 and below in the person trees of a transfer.
 */
public class ThirdLevelNodeViewBinder extends RoleNodeViewBinder {
    public ThirdLevelNodeViewBinder(View itemView, boolean xlc, boolean ph, boolean xem) {
        // All behaviour comes from RoleNodeViewBinder. The three flags decide which role columns
        // leaf rows show.
        super(itemView, xlc, ph, xem);
    }
}
