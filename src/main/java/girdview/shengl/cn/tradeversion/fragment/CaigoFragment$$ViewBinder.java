/*
 * Attaches three views of CaigoFragment's layout to its fields by resource id, and detaches them
 * again. bind looks up each id in source and casts it to the field's type. unbind sets the fields
 * back to null, which ButterKnife.unbind in CaigoFragment.onDestroyView triggers.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class CaigoFragment$$ViewBinder<T extends girdview.shengl.cn.tradeversion.fragment.CaigoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used in the error ButterKnife raises when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.tv_startdate, "field 'tvStartdate'");
    target.tvStartdate = finder.castView(view, R.id.tv_startdate, "field 'tvStartdate'");
    view = finder.findRequiredView(source, R.id.tv_enddate, "field 'tvEnddate'");
    target.tvEnddate = finder.castView(view, R.id.tv_enddate, "field 'tvEnddate'");
    view = finder.findRequiredView(source, R.id.fl_caigou, "field 'flCaigou'");
    target.flCaigou = finder.castView(view, R.id.fl_caigou, "field 'flCaigou'");
  }

  @Override
  public void unbind(T target) {
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.flCaigou = null;
  }
}
