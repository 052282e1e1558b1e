/*
 * Supplies one binder for every row of a unit tree. It reuses the role-row layout item_role_node
 * but removes its three role boxes. It indents each row by depth and hands the row's own unit to
 * the name's click listener.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.SelectUnitForPersonEvent;

/**
 * The unit tree of the work forms: a row opens and closes its sub-units; a tap on a unit's name
 * picks it, posted as the sticky SelectUnitForPersonEvent.
 */
public class MyNodeViewUnitCreateWorkFactory extends BaseNodeViewFactory {

    /**
     * The layoutId argument is not read; every row, at any depth, gets a UnitNodeViewBinder.
     */
    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int layoutId) {
        return new UnitNodeViewBinder(view);
    }

    static class UnitNodeViewBinder extends BaseNodeViewBinder {
        UnitNodeViewBinder(View itemView) {
            super(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_role_node;
        }

        @Override
        public void bindView(TreeNode treeNode) {
            PersonSendNotifyInfo unit = (PersonSendNotifyInfo) treeNode.getValue();
            TextView tvName = itemView.findViewById(R.id.node_name_view);
            ImageView arrow = itemView.findViewById(R.id.arrow_img);
            tvName.setText(unit.getName());
            // The listener is replaced on each bind, so a recycled row posts the unit it shows
            // now; being sticky, the event stays on the default bus for subscribers that register
            // later.
            tvName.setOnClickListener(v -> EventBus.getDefault().postSticky(new SelectUnitForPersonEvent(unit)));
            // Padding is depth times tree_indent: if tree_indent were 16 px, a level-2 row would
            // start 32 px in.
            itemView.setPadding(treeNode.getLevel() * itemView.getResources().getDimensionPixelSize(R.dimen.tree_indent), 0, 0, 0);
            arrow.setVisibility(treeNode.hasChild() ? View.VISIBLE : View.INVISIBLE);
            arrow.setImageResource(treeNode.isExpanded() ? R.drawable.ic_select : R.drawable.ic_add);
            // A unit pick takes no role, so the role boxes shared with RoleNodeViewBinder's layout
            // are removed with GONE.
            itemView.findViewById(R.id.checkXLC).setVisibility(View.GONE);
            itemView.findViewById(R.id.checkPH).setVisibility(View.GONE);
            itemView.findViewById(R.id.checkXEM).setVisibility(View.GONE);
        }
    }
}
