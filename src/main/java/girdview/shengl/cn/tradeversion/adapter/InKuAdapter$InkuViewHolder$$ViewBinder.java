/*
 * Binds the five views of an InKuAdapter row holder. bind looks up each view by its resource id in
 * the source, casts it to the field's type and stores it on the holder. unbind sets the same five
 * fields back to null. Each lookup is required, so a row layout that lacks one of these ids fails
 * during bind, and the quoted field name appears in the failure message.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class InKuAdapter$InkuViewHolder$$ViewBinder<T extends InKuAdapter.InkuViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup, and each find is followed at once by the
   * cast into its own field, so the order of the pairs does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_orderid, "field 'tvOrderid'");
    target.tvOrderid = finder.castView(view, R.id.tv_orderid, "field 'tvOrderid'");
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_outku, "field 'llOutku'");
    target.llOutku = finder.castView(view, R.id.ll_outku, "field 'llOutku'");
  }

  /**
   * Clears every field that bind set, so the holder no longer holds references to the row's views
   * once the binding is released.
   */
  @Override public void unbind(T target) {
    target.tvShop = null;
    target.tvOrderid = null;
    target.tvShopname = null;
    target.tvNum = null;
    target.llOutku = null;
  }
}
