/*
 * Generated ButterKnife binder for DingDanFragment: bind looks up the status, start-date and
 * end-date views by id in the inflated source and casts each into its target field, and unbind
 * sets those fields back to null.
 */
package girdview.shengl.cn.tradeversion.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class DingDanFragment$$ViewBinder<T extends DingDanFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent, so all three ids must
   * exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_datestart, "field 'tvDatestart'");
    target.tvDatestart = finder.castView(view, R.id.tv_datestart, "field 'tvDatestart'");
    view = finder.findRequiredView(source, R.id.tv_dateend, "field 'tvDateend'");
    target.tvDateend = finder.castView(view, R.id.tv_dateend, "field 'tvDateend'");
  }

  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.tvDatestart = null;
    target.tvDateend = null;
  }
}
