/*
 * Lists CaigoListBean records as item_dingdandetails rows with date, shop, money and number, and
 * has no click handling. The llLine view is hidden on row 0 and shown on all later rows.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.bean.CaigoListBean;

import java.util.List;

public class DingDanDetailsAdapter extends RecyclerView.Adapter<DingDanDetailsAdapter.DingDanDetailsViewHolder> {
    Context mcontext;
    List<CaigoListBean> mlist;

    public DingDanDetailsAdapter(Context mcontext, List<CaigoListBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    @Override
    public DingDanDetailsAdapter.DingDanDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dingdandetails, parent, false);
        return new DingDanDetailsAdapter.DingDanDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DingDanDetailsAdapter.DingDanDetailsViewHolder holder, int position) {
        // The else branch resets visibility on recycled holders: a holder that showed row 0 with
        // llLine GONE and is then reused for row 5 becomes VISIBLE again.
        if (position == 0) {
            holder.llLine.setVisibility(View.GONE);
        } else {
            holder.llLine.setVisibility(View.VISIBLE);
        }

        // All four texts are rewritten on each bind, so no value from a recycled row remains.
        holder.tvOrderdate.setText(mlist.get(position).getDate());
        holder.tvOrdermoney.setText(mlist.get(position).getMoney());
        // The bean's shop value fills the tv_ordername field.
        holder.tvOrdername.setText(mlist.get(position).getShop());
        holder.tvOrdernum.setText(mlist.get(position).getNum());
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list each time, so an empty list shows nothing.
        return mlist.size();
    }

    class DingDanDetailsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_orderdate)
        TextView tvOrderdate;
        @Bind(R.id.tv_ordername)
        TextView tvOrdername;
        @Bind(R.id.tv_ordernum)
        TextView tvOrdernum;
        @Bind(R.id.tv_ordermoney)
        TextView tvOrdermoney;
        @Bind(R.id.ll_line)
        LinearLayout llLine;

        public DingDanDetailsViewHolder(View itemView) {
            super(itemView);
            // Fills the five fields through the matching view binder so that onBindViewHolder can
            // use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
