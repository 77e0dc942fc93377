/*
 * Finds the five views of a DingDanDetailsAdapter row by id, casts each to its field type and
 * stores it on the holder; unbind nulls the same five fields. Any id missing from the row layout
 * makes binding fail with the quoted field name in the message.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;

public class DingDanDetailsAdapter$DingDanDetailsViewHolder$$ViewBinder<T extends DingDanDetailsAdapter.DingDanDetailsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ll_line is looked up first here although the holder declares it last; each lookup is
    // independent, so their order does not matter.
    view = finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.llLine = finder.castView(view, R.id.ll_line, "field 'llLine'");
    view = finder.findRequiredView(source, R.id.tv_orderdate, "field 'tvOrderdate'");
    target.tvOrderdate = finder.castView(view, R.id.tv_orderdate, "field 'tvOrderdate'");
    view = finder.findRequiredView(source, R.id.tv_ordername, "field 'tvOrdername'");
    target.tvOrdername = finder.castView(view, R.id.tv_ordername, "field 'tvOrdername'");
    view = finder.findRequiredView(source, R.id.tv_ordermoney, "field 'tvOrdermoney'");
    target.tvOrdermoney = finder.castView(view, R.id.tv_ordermoney, "field 'tvOrdermoney'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
    target.tvOrdernum = finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
  }

  @Override public void unbind(T target) {
    target.llLine = null;
    target.tvOrderdate = null;
    target.tvOrdername = null;
    target.tvOrdermoney = null;
    target.tvOrdernum = null;
  }
}
