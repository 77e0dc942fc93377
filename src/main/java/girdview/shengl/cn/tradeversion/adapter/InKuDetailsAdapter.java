/*
 * Lists CaigoListBean records as detail rows inflated from item_outkudetails, each with four text
 * views and an llLine divider layout. The divider is hidden on the first row and shown on every
 * later one. Unlike InKuAdapter, this adapter takes no date range and attaches no click handling
 * to its rows.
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

public class InKuDetailsAdapter extends RecyclerView.Adapter<InKuDetailsAdapter.InkuDetailsViewHolder> {
    Context mcontext;
    List<CaigoListBean> mlist;
    public InKuDetailsAdapter(Context mcontext, List<CaigoListBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }


    @Override
    public InkuDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outkudetails, parent, false);
        return new InkuDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InkuDetailsViewHolder holder, int position) {


        // The else branch is needed because holders are recycled: a holder last bound at position
        // 0 would otherwise keep its line hidden when it is reused, for example at position 5.
        if (position == 0) {
            holder.llLine.setVisibility(View.GONE);
        } else {
            holder.llLine.setVisibility(View.VISIBLE);
        }

        // Date, shop, num and money fill the date, name, num and want-num views, in that order.
        holder.tvOutkuDate.setText(mlist.get(position).getDate());
        holder.tvOutkuName.setText(mlist.get(position).getShop());
        holder.tvOutkuNum.setText(mlist.get(position).getNum());
        holder.tvWantNum.setText(mlist.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the moment RecyclerView queries it.
        return mlist.size();
    }

    /**
     * The constructor's bind call fills these fields; the annotation ids have to exist in the
     * inflated row layout.
     */
    class InkuDetailsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_outku_date)
        TextView tvOutkuDate;
        @Bind(R.id.tv_outku_name)
        TextView tvOutkuName;
        @Bind(R.id.tv_outku_num)
        TextView tvOutkuNum;
        @Bind(R.id.ll_line)
        LinearLayout llLine;
        @Bind(R.id.tv_want_num)
        TextView tvWantNum;

        public InkuDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
