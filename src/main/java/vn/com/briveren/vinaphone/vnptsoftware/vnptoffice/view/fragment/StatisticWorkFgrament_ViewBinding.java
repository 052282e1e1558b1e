/*
 * Fills a StatisticWorkFgrament's spinners, date fields, count fields and search button from an
 * inflated layout. The two date fields, the four counts and buttonSearch each get a click listener
 * that calls the fragment's onViewClicked, so that method must switch on the view id. Those seven
 * views are kept in private fields here so unbind can detach their listeners. unbind clears
 * everything once and throws on a second call.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class StatisticWorkFgrament_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private StatisticWorkFgrament target;

  /**
   * Keeps the tvDateStart view for unbind; the six fields below hold tvDateEnd, the four count
   * fields and buttonSearch, in constructor order.
   */
  private View view2131364230;

  private View view2131364222;

  private View view2131364253;

  private View view2131364261;

  private View view2131364260;

  private View view2131364262;

  private View view2131361952;

  /**
   * Every id here must exist under source with a matching type, otherwise the lookup throws and
   * names the field. The same ids are listed in the fragment's OnClick annotation.
   */
  public StatisticWorkFgrament_ViewBinding(final StatisticWorkFgrament target, View source) {
    this.target = target;

    View view;
    // The spinners are only assigned; their selection is read by the fragment when a request is
    // sent.
    target.spinLeader = Utils.findRequiredViewAsType(source, R.id.spinLeader, "field 'spinLeader'", Spinner.class);
    target.spinUnitGetJob = Utils.findRequiredViewAsType(source, R.id.spinUnitGetJob, "field 'spinUnitGetJob'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tvDateStart, "field 'tvDateStart' and method 'onViewClicked'");
    target.tvDateStart = Utils.castView(view, R.id.tvDateStart, "field 'tvDateStart'", TextView.class);
    view2131364230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateEnd, "field 'tvDateEnd' and method 'onViewClicked'");
    target.tvDateEnd = Utils.castView(view, R.id.tvDateEnd, "field 'tvDateEnd'", TextView.class);
    view2131364222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count fields are clickable TextViews: the fragment shows a number in each one and lists
    // the jobs behind it when it is tapped.
    view = Utils.findRequiredView(source, R.id.tvNumberCount, "field 'tvNumberCount' and method 'onViewClicked'");
    target.tvNumberCount = Utils.castView(view, R.id.tvNumberCount, "field 'tvNumberCount'", TextView.class);
    view2131364253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumberOpen, "field 'tvNumberOpen' and method 'onViewClicked'");
    target.tvNumberOpen = Utils.castView(view, R.id.tvNumberOpen, "field 'tvNumberOpen'", TextView.class);
    view2131364261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumberInprogress, "field 'tvNumberInprogress' and method 'onViewClicked'");
    target.tvNumberInprogress = Utils.castView(view, R.id.tvNumberInprogress, "field 'tvNumberInprogress'", TextView.class);
    view2131364260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumberResolved, "field 'tvNumberResolved' and method 'onViewClicked'");
    target.tvNumberResolved = Utils.castView(view, R.id.tvNumberResolved, "field 'tvNumberResolved'", TextView.class);
    view2131364262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // buttonSearch is the only view whose tap sends the search request.
    view = Utils.findRequiredView(source, R.id.buttonSearch, "field 'buttonSearch' and method 'onViewClicked'");
    target.buttonSearch = Utils.castView(view, R.id.buttonSearch, "field 'buttonSearch'", Button.class);
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields lets a second unbind fail at the null check.
    StatisticWorkFgrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinLeader = null;
    target.spinUnitGetJob = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvNumberCount = null;
    target.tvNumberOpen = null;
    target.tvNumberInprogress = null;
    target.tvNumberResolved = null;
    target.buttonSearch = null;

    // The listeners capture the final target, so removing them stops the views from keeping the
    // fragment reachable.
    view2131364230.setOnClickListener(null);
    view2131364230 = null;
    view2131364222.setOnClickListener(null);
    view2131364222 = null;
    view2131364253.setOnClickListener(null);
    view2131364253 = null;
    view2131364261.setOnClickListener(null);
    view2131364261 = null;
    view2131364260.setOnClickListener(null);
    view2131364260 = null;
    view2131364262.setOnClickListener(null);
    view2131364262 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
  }
}
