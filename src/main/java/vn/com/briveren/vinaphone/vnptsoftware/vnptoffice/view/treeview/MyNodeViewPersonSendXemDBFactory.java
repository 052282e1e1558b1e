/*
 * Works like MyNodeViewFactory with fixed flags: xlc and ph are false and xem is true at every
 * level.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class MyNodeViewPersonSendXemDBFactory extends BaseNodeViewFactory {

    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int layoutId) {
        // Ids other than 0 and 1, including 2, get a ThirdLevelNodeViewBinder with the same fixed
        // flags.
        switch (layoutId) {
            case 0:
                return new FirstLevelNodeViewBinder(view, false, false, true);
            case 1:
                return new SecondLevelNodeViewBinder(view, false, false, true);
            case 2:
            default:
                return new ThirdLevelNodeViewBinder(view, false, false, true);
        }
    }
}
