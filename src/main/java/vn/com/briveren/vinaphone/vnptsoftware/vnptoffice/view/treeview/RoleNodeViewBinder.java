/*
 * Draws a PersonSendNotifyInfo node into item_role_node and keeps the node's three role flags in
 * step with three check boxes. The constructor fixes which role columns this tree allows. bindView
 * draws the name, indent and arrow, then hands each box to bindRole. Ticking a box rewrites all
 * three flags and redraws the row.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewBinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;

/**
 * A row of the person trees of a transfer: a unit opens and closes; a person (or a unit with
 * nothing below it) takes one role, main handler, co-handler or for information, from the columns
 * the tree offers.
 */
public abstract class RoleNodeViewBinder extends BaseNodeViewBinder {
    /**
     * Column switches fixed at construction; false hides that role's box on every row, leaf or
     * not.
     */
    private final boolean xlc;
    private final boolean ph;
    private final boolean xem;
    private TextView tvName;
    private ImageView arrow;
    private CheckBox checkXLC;
    private CheckBox checkPH;
    private CheckBox checkXEM;

    public RoleNodeViewBinder(View itemView, boolean xlc, boolean ph, boolean xem) {
        super(itemView);
        this.xlc = xlc;
        this.ph = ph;
        this.xem = xem;
        tvName = itemView.findViewById(R.id.node_name_view);
        arrow = itemView.findViewById(R.id.arrow_img);
        checkXLC = itemView.findViewById(R.id.checkXLC);
        checkPH = itemView.findViewById(R.id.checkPH);
        checkXEM = itemView.findViewById(R.id.checkXEM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_role_node;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        tvName.setText(((PersonSendNotifyInfo) treeNode.getValue()).getName());
        itemView.setPadding(treeNode.getLevel() * itemView.getResources().getDimensionPixelSize(R.dimen.tree_indent), 0, 0, 0);
        arrow.setVisibility(treeNode.hasChild() ? View.VISIBLE : View.INVISIBLE);
        arrow.setImageResource(treeNode.isExpanded() ? R.drawable.ic_select : R.drawable.ic_add);
        // Only childless nodes get visible boxes; a parent row shows none even when its columns
        // are on.
        boolean leaf = !treeNode.hasChild();
        bindRole(checkXLC, leaf && xlc, treeNode.isSelectedXLC(), treeNode, 1);
        bindRole(checkPH, leaf && ph, treeNode.isSelectedPH(), treeNode, 2);
        bindRole(checkXEM, leaf && xem, treeNode.isSelectedXEM(), treeNode, 3);
    }

    /** One role a person may take; ticking it clears the other two. */
    private void bindRole(CheckBox box, boolean shown, boolean checked, TreeNode treeNode, int role) {
        box.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        // The old listener is detached first; otherwise setChecked on a recycled row would fire
        // the previous node's listener and overwrite its flags.
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked);
        // Example: a node with XLC set has PH ticked, so role 2 sets PH true and XLC, XEM false;
        // unticking PH leaves all three false. Codes 1, 2 and 3 must match the calls in bindView.
        box.setOnCheckedChangeListener((button, isChecked) -> {
            treeNode.setSelectedXLC(isChecked && role == 1);
            treeNode.setSelectedPH(isChecked && role == 2);
            treeNode.setSelectedXEM(isChecked && role == 3);
            // The redraw cannot loop, since bindRole detaches each listener before calling
            // setChecked.
            bindView(treeNode);
        });
    }
}
