/*
 * Creates a MultiLevelContactNodeViewBinder for each contact-tree row, choosing its layout from
 * the layout id and passing along the context so those binders can start ContactDetailActivity.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.content.Context;
import android.view.View;

import me.texy.treeview.base.BaseNodeViewContactBinder;
import me.texy.treeview.base.BaseNodeViewContactFactory;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class MyNodeContactViewFactory extends BaseNodeViewContactFactory {


    private Context context;

    public MyNodeContactViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public BaseNodeViewContactBinder getNodeViewContactBinder(View view, int layoutId) {
        // Ids 0 to 3 pick the first through fourth contact layouts. Any other id, for example 7,
        // reuses item_four_contact_level, so deeper nodes look like the fourth level.
        switch (layoutId) {
            case 0:
                return new MultiLevelContactNodeViewBinder(view, R.layout.item_first_contact_level,context);
            case 1:
                return new MultiLevelContactNodeViewBinder(view, R.layout.item_second_contact_level,context);
            case 2:
                return new MultiLevelContactNodeViewBinder(view, R.layout.item_third_contact_level,context);
            case 3:
                return new MultiLevelContactNodeViewBinder(view, R.layout.item_four_contact_level,context);
            default:
                return new MultiLevelContactNodeViewBinder(view, R.layout.item_four_contact_level,context);
        }
    }
}
