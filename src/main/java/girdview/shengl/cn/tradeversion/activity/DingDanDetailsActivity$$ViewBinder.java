/*
 * Binds five views of the order details screen into DingDanDetailsActivity: two header texts, the
 * header's RelativeLayout, the close text and the fragment container. Each id is looked up as
 * required and cast to the field's type, so a layout that lacks one makes binding fail with the
 * quoted field name.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import girdview.shengl.cn.tradeversion.R;

public class DingDanDetailsActivity$$ViewBinder<T extends girdview.shengl.cn.tradeversion.activity.DingDanDetailsActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.<TextView>castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.<TextView>castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.<RelativeLayout>castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_shopid, "field 'tvShopid'");
    target.tvShopid = finder.<TextView>castView(view, R.id.tv_shopid, "field 'tvShopid'");
    view = finder.findRequiredView(source, R.id.fl_orderdetails, "field 'flOrderdetails'");
    target.flOrderdetails = finder.<FrameLayout>castView(view, R.id.fl_orderdetails, "field 'flOrderdetails'");
  }

  /**
   * Sets each of the five bound fields back to null, so the activity no longer refers to the
   * views; any of them read afterwards is null.
   */
  @Override public void unbind(T target) {
    target.textView10 = null;
    target.tvFinish = null;
    target.textView8 = null;
    target.tvShopid = null;
    target.flOrderdetails = null;
  }
}
