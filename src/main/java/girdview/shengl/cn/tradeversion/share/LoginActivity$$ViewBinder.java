/*
 * Connects the login screen's seven view fields to the views of its inflated layout, and releases
 * them again. bind looks up each id through the finder in source, casts the view to the field's
 * type and assigns it to target. unbind sets the same seven fields to null, so both methods must
 * stay in step with the fields annotated in LoginActivity.
 */
package girdview.shengl.cn.tradeversion.share;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field description
    // is what that error reports. A layout missing any of these ids therefore stops binding at
    // that point.
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_server, "field 'etServer'");
    target.etServer = finder.castView(view, R.id.et_server, "field 'etServer'");
    view = finder.findRequiredView(source, R.id.et_companyid, "field 'etCompanyid'");
    target.etCompanyid = finder.castView(view, R.id.et_companyid, "field 'etCompanyid'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.tv_lanuge, "field 'tvLanuge'");
    target.tvLanuge = finder.castView(view, R.id.tv_lanuge, "field 'tvLanuge'");
  }

  @Override
  public void unbind(T target) {
    target.textView8 = null;
    target.etUsername = null;
    target.etPwd = null;
    target.etServer = null;
    target.etCompanyid = null;
    target.loginBtn = null;
    target.tvLanuge = null;
  }
}
