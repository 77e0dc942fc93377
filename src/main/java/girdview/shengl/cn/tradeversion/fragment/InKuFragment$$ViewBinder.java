/*
 * Copies the four views that InKuFragment's layout holds into the fragment's fields, looking each
 * up by resource id, and clears them again on unbind. findRequiredView fails when an id is absent
 * from the inflated tree, so the layout must contain all four, and bind has to run before the
 * fragment reads any of these fields.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class InKuFragment$$ViewBinder<T extends InKuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_startdate, "field 'tvStartdate'");
    target.tvStartdate = finder.castView(view, R.id.tv_startdate, "field 'tvStartdate'");
    view = finder.findRequiredView(source, R.id.tv_enddate, "field 'tvEnddate'");
    target.tvEnddate = finder.castView(view, R.id.tv_enddate, "field 'tvEnddate'");
    view = finder.findRequiredView(source, R.id.fl_inku, "field 'flInku'");
    target.flInku = finder.castView(view, R.id.fl_inku, "field 'flInku'");
  }

  /**
   * Nulls every bound field so the fragment holds no reference to a destroyed view tree;
   * InKuFragment reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.textView8 = null;
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.flInku = null;
  }
}
