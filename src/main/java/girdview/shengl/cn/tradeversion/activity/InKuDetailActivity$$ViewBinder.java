/*
 * Connects InKuDetailActivity's two TextView fields to views in its layout when Butter Knife binds
 * the activity, and sets them back to null on unbind so the activity stops holding those views.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class InKuDetailActivity$$ViewBinder<T extends InKuDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is absent, so the
    // layout must contain both tv_finish and tv_shopid.
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.tv_shopid, "field 'tvShopid'");
    target.tvShopid = finder.castView(view, R.id.tv_shopid, "field 'tvShopid'");
  }

  @Override public void unbind(T target) {
    target.tvFinish = null;
    target.tvShopid = null;
  }
}
