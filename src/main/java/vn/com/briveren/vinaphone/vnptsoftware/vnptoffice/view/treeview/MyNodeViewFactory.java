/*
 * Creates first-, second- or third-level node binders, passing the same three flags xlc, ph and
 * xem to every binder it creates.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

import android.view.View;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class MyNodeViewFactory extends BaseNodeViewFactory {

    /**
     * All three flags default to true, which is what the no-argument constructor keeps.
     */
    private boolean xlc = true;
    private boolean ph = true;
    private boolean xem = true;

    public MyNodeViewFactory() {
    }

    public MyNodeViewFactory(boolean xlc, boolean ph, boolean xem) {
        this.xlc = xlc;
        this.ph = ph;
        this.xem = xem;
    }

    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int layoutId) {
        // Case 2 falls through to default, so ids 2 and above, and negative ids, all get a
        // ThirdLevelNodeViewBinder.
        switch (layoutId) {
            case 0:
                return new FirstLevelNodeViewBinder(view, xlc, ph, xem);
            case 1:
                return new SecondLevelNodeViewBinder(view, xlc, ph, xem);
            case 2:
            default:
                return new ThirdLevelNodeViewBinder(view, xlc, ph, xem);
        }
    }
}
