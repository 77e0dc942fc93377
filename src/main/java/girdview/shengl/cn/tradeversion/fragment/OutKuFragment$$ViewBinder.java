/*
 * Generated ButterKnife binding that fills the four view fields of an OutKuFragment from its
 * inflated layout and clears them again.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class OutKuFragment$$ViewBinder<T extends OutKuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and cast to its field's type; findRequiredView fails,
   * naming the quoted field, if the id is absent, so the layout must hold all four views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_startdate, "field 'tvStartdate'");
    target.tvStartdate = finder.castView(view, R.id.tv_startdate, "field 'tvStartdate'");
    view = finder.findRequiredView(source, R.id.tv_enddate, "field 'tvEnddate'");
    target.tvEnddate = finder.castView(view, R.id.tv_enddate, "field 'tvEnddate'");
    view = finder.findRequiredView(source, R.id.fl_outku, "field 'flOutku'");
    target.flOutku = finder.castView(view, R.id.fl_outku, "field 'flOutku'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, after which the fields stay null until
   * the next bind.
   */
  @Override public void unbind(T target) {
    target.textView8 = null;
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.flOutku = null;
  }
}
