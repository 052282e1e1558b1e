/*
 * Binds one row of a tree view from a node whose value is a PersonSendNotifyInfo, which supplies
 * the name text. The arrow state follows the node's children and expansion. The row layout comes
 * from the creator, and getCheckableViewId names the check box for the base binder.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewOperatingV2Binder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;

/**
 * A row of the inter-agency unit tree: its name, an arrow when it holds other units, and a check
 * box the tree ties to the unit's selection.
 */
public class MultiLevelOperatingNodeViewBinder extends BaseNodeViewOperatingV2Binder {
    /**
     * Returned unchanged by getLayoutId, so the creator, not this class, picks the row layout.
     */
    private final int layoutRes;
    private TextView tvName;
    private ImageView arrow;

    /**
     * Views are looked up once per row view; the given layout must contain node_name_view and
     * arrow_img, or the fields stay null and bindView cannot run.
     */
    public MultiLevelOperatingNodeViewBinder(View itemView, int layoutRes) {
        super(itemView);
        this.layoutRes = layoutRes;
        tvName = itemView.findViewById(R.id.node_name_view);
        arrow = itemView.findViewById(R.id.arrow_img);
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.checkBox;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        // The cast has no check, so every node bound here must hold a PersonSendNotifyInfo.
        tvName.setText(((PersonSendNotifyInfo) treeNode.getValue()).getName());
        // INVISIBLE rather than GONE keeps the arrow's space, so names on leaf and parent rows
        // line up.
        arrow.setVisibility(treeNode.hasChild() ? View.VISIBLE : View.INVISIBLE);
        arrow.setImageResource(treeNode.isExpanded() ? R.drawable.ic_select : R.drawable.ic_add);
    }
}
