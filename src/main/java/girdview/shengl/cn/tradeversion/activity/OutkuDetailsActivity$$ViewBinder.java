/*
 * Binds OutkuDetailsActivity's two TextViews and its FrameLayout container to their layout views
 * by id, and sets all three fields back to null in unbind.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class OutkuDetailsActivity$$ViewBinder<T extends OutkuDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.tv_shopid, "field 'tvShopid'");
    target.tvShopid = finder.castView(view, R.id.tv_shopid, "field 'tvShopid'");
    // The fragment container is also bound as a field, so the layout must hold fl_outkudetails as
    // a FrameLayout, or castView fails.
    view = finder.findRequiredView(source, R.id.fl_outkudetails, "field 'flOutkudetails'");
    target.flOutkudetails = finder.castView(view, R.id.fl_outkudetails, "field 'flOutkudetails'");
  }

  @Override public void unbind(T target) {
    target.tvFinish = null;
    target.tvShopid = null;
    target.flOutkudetails = null;
  }
}
