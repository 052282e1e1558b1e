/*
 * Creates a MultiLevelOperatingNodeViewBinder for each operating-tree row, choosing one of four
 * operating layouts from the layout id.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;

import me.texy.treeview.base.BaseNodeViewOperatingV2Binder;
import me.texy.treeview.base.BaseNodeViewOperatingV2Factory;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class MyNodeOperatingViewV2Factory extends BaseNodeViewOperatingV2Factory {

    @Override
    public BaseNodeViewOperatingV2Binder getNodeViewOperatingBinder(View view, int layoutId) {
        // Ids 0 to 3 map to the first through fourth operating layouts. Every other id falls back
        // to item_four_operating_level, the same as 3.
        switch (layoutId) {
            case 0:
                return new MultiLevelOperatingNodeViewBinder(view, R.layout.item_first_operating_level);
            case 1:
                return new MultiLevelOperatingNodeViewBinder(view, R.layout.item_second_operating_level);
            case 2:
                return new MultiLevelOperatingNodeViewBinder(view, R.layout.item_third_operating_level);
            case 3:
                return new MultiLevelOperatingNodeViewBinder(view, R.layout.item_four_operating_level);
            default:
                return new MultiLevelOperatingNodeViewBinder(view, R.layout.item_four_operating_level);
        }
    }
}
