/*
 * Binds the details screen's close text, header text and fragment container into
 * CaigoDetailsActivity by id and type, and unbind sets all three fields back to null. Each lookup
 * is required, so a layout that lacks one of these ids makes binding fail with the quoted field
 * name.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import girdview.shengl.cn.tradeversion.R;

public class CaigoDetailsActivity$$ViewBinder<T extends girdview.shengl.cn.tradeversion.activity.CaigoDetailsActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.<TextView>castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.tv_shopid, "field 'tvShopid'");
    target.tvShopid = finder.<TextView>castView(view, R.id.tv_shopid, "field 'tvShopid'");
    view = finder.findRequiredView(source, R.id.fl_caigodetails, "field 'flCaigodetails'");
    target.flCaigodetails = finder.<FrameLayout>castView(view, R.id.fl_caigodetails, "field 'flCaigodetails'");
  }

  @Override public void unbind(T target) {
    target.tvFinish = null;
    target.tvShopid = null;
    target.flCaigodetails = null;
  }
}
