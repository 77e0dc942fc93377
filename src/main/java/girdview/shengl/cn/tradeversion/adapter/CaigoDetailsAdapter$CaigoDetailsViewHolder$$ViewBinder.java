/*
 * Looks up the five views of a CaigoDetailsAdapter row by id and stores them on the holder,
 * failing with the quoted field name if any view is missing or of the wrong type. unbind sets all
 * five back to null.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class CaigoDetailsAdapter$CaigoDetailsViewHolder$$ViewBinder<T extends CaigoDetailsAdapter.CaigoDetailsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.tv_shopnum, "field 'tvShopnum'");
    target.tvShopnum = finder.castView(view, R.id.tv_shopnum, "field 'tvShopnum'");
    view = finder.findRequiredView(source, R.id.tv_shopmoney, "field 'tvShopmoney'");
    target.tvShopmoney = finder.castView(view, R.id.tv_shopmoney, "field 'tvShopmoney'");
    // ll_caigoline is the view that CaigoDetailsAdapter hides on the first row and shows on every
    // other row, so it must be castable to LinearLayout.
    view = finder.findRequiredView(source, R.id.ll_caigoline, "field 'llCaigoline'");
    target.llCaigoline = finder.castView(view, R.id.ll_caigoline, "field 'llCaigoline'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvShopname = null;
    target.tvShopnum = null;
    target.tvShopmoney = null;
    target.llCaigoline = null;
  }
}
