/*
 * Binds thirteen views of the company information screen into CompanyMessageActivity's fields:
 * each id is looked up in the source and cast to the field's declared type, and unbind nulls the
 * same thirteen fields in the same order.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import girdview.shengl.cn.tradeversion.R;

public class CompanyMessageActivity$$ViewBinder<T extends girdview.shengl.cn.tradeversion.activity.CompanyMessageActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so each id here
   * must exist in the layout the activity sets before binding.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.<TextView>castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.tv_company_back, "field 'tvCompanyBack'");
    target.tvCompanyBack = finder.<TextView>castView(view, R.id.tv_company_back, "field 'tvCompanyBack'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    // textView8 is cast to RelativeLayout, matching its field's type, not to TextView.
    target.textView8 = finder.<RelativeLayout>castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.<TextView>castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_shuinum, "field 'tvShuinum'");
    target.tvShuinum = finder.<TextView>castView(view, R.id.tv_shuinum, "field 'tvShuinum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_telenum, "field 'tvTelenum'");
    target.tvTelenum = finder.<TextView>castView(view, R.id.tv_telenum, "field 'tvTelenum'");
    view = finder.findRequiredView(source, R.id.tv_openbank, "field 'tvOpenbank'");
    target.tvOpenbank = finder.<TextView>castView(view, R.id.tv_openbank, "field 'tvOpenbank'");
    view = finder.findRequiredView(source, R.id.tv_userid, "field 'tvUserid'");
    target.tvUserid = finder.<TextView>castView(view, R.id.tv_userid, "field 'tvUserid'");
    view = finder.findRequiredView(source, R.id.tv_userid_tele, "field 'tvUseridTele'");
    target.tvUseridTele = finder.<TextView>castView(view, R.id.tv_userid_tele, "field 'tvUseridTele'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.<TextView>castView(view, R.id.tv_message, "field 'tvMessage'");
    // textview11 and textView10 differ in case and are separate ids bound to separate fields.
    view = finder.findRequiredView(source, R.id.textview11, "field 'textview11'");
    target.textview11 = finder.<TextView>castView(view, R.id.textview11, "field 'textview11'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = finder.<TextView>castView(view, R.id.tv_people, "field 'tvPeople'");
  }

  /**
   * Clearing every field lets the activity drop its references to the view tree; any of these
   * fields read after unbind is null.
   */
  @Override public void unbind(T target) {
    target.textView10 = null;
    target.tvCompanyBack = null;
    target.textView8 = null;
    target.tvCompanyName = null;
    target.tvShuinum = null;
    target.tvAddress = null;
    target.tvTelenum = null;
    target.tvOpenbank = null;
    target.tvUserid = null;
    target.tvUseridTele = null;
    target.tvMessage = null;
    target.textview11 = null;
    target.tvPeople = null;
  }
}
