/*
 * Binds the same four ids as CaigoAdapter's holder (tv_shop, tv_num, tv_money and ll_caigo) into
 * DingDanAdapter's holder, since both adapters inflate item_caigo. unbind clears the four fields.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class DingDanAdapter$DingDanViewHolder$$ViewBinder<T extends DingDanAdapter.DingDanViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // ll_caigo must be a LinearLayout in item_caigo, because DingDanAdapter sets its click
    // listener on this view.
    view = finder.findRequiredView(source, R.id.ll_caigo, "field 'llCaigo'");
    target.llCaigo = finder.castView(view, R.id.ll_caigo, "field 'llCaigo'");
  }

  @Override public void unbind(T target) {
    target.tvShop = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.llCaigo = null;
  }
}
