/*
 * Binds the five views of an InKuDetailsAdapter row holder. bind finds each view by its resource
 * id in the source, casts it to the field's type and stores it on the holder, starting with the
 * llLine divider. unbind clears those five fields to null. Every lookup is required, so a row
 * layout without any of these ids fails during bind and names the quoted field in its message.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class InKuDetailsAdapter$InkuDetailsViewHolder$$ViewBinder<T extends InKuDetailsAdapter.InkuDetailsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.llLine = finder.castView(view, R.id.ll_line, "field 'llLine'");
    view = finder.findRequiredView(source, R.id.tv_outku_date, "field 'tvOutkuDate'");
    target.tvOutkuDate = finder.castView(view, R.id.tv_outku_date, "field 'tvOutkuDate'");
    view = finder.findRequiredView(source, R.id.tv_outku_name, "field 'tvOutkuName'");
    target.tvOutkuName = finder.castView(view, R.id.tv_outku_name, "field 'tvOutkuName'");
    view = finder.findRequiredView(source, R.id.tv_outku_num, "field 'tvOutkuNum'");
    target.tvOutkuNum = finder.castView(view, R.id.tv_outku_num, "field 'tvOutkuNum'");
    view = finder.findRequiredView(source, R.id.tv_want_num, "field 'tvWantNum'");
    target.tvWantNum = finder.castView(view, R.id.tv_want_num, "field 'tvWantNum'");
  }

  /**
   * Sets each bound field back to null, so the holder stops referencing the released row views.
   */
  @Override public void unbind(T target) {
    target.llLine = null;
    target.tvOutkuDate = null;
    target.tvOutkuName = null;
    target.tvOutkuNum = null;
    target.tvWantNum = null;
  }
}
