/*
 * Lists CaigoListBean records as detail rows inflated from item_inkudetails, each showing date,
 * shop and num in three text views. An llLine divider is hidden on the first row only. Unlike
 * OutkuAdapter, this adapter takes no date range and sets no click handling.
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

public class OutkuDetailsAdapter extends RecyclerView.Adapter<OutkuDetailsAdapter.OutkuDetailsViewHolder> {
    Context mcontext;
    List<CaigoListBean> mlist;
    public OutkuDetailsAdapter(Context mcontext, List<CaigoListBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }


    @Override
    public OutkuDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inkudetails, parent, false);
        return new OutkuDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OutkuDetailsViewHolder holder, int position) {


        // The VISIBLE branch is required because recycled holders keep their last state: a holder
        // first bound at position 0 and later reused at position 3 would otherwise keep its
        // divider hidden.
        if (position == 0) {
            holder.llLine.setVisibility(View.GONE);
        } else {
            holder.llLine.setVisibility(View.VISIBLE);
        }
        // Date goes to the date view, shop to the name view and num to the num view. This holder
        // has no fourth text view, so money is not shown.
        holder.tvOutkuDate.setText(mlist.get(position).getDate());
        holder.tvOutkuName.setText(mlist.get(position).getShop());
        holder.tvOutkuNum.setText(mlist.get(position).getNum());
    }


    @Override
    public int getItemCount() {
        // The row count is the list size when RecyclerView asks.
        return mlist.size();
    }

    /**
     * The constructor's bind call fills these four fields by the annotation ids.
     */
    class OutkuDetailsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_outku_date)
        TextView tvOutkuDate;
        @Bind(R.id.tv_outku_name)
        TextView tvOutkuName;
        @Bind(R.id.tv_outku_num)
        TextView tvOutkuNum;
        @Bind(R.id.ll_line)
        LinearLayout llLine;

        public OutkuDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
