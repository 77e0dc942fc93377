/*
 * Shows CaigoListBean records as rows inflated from item_outku, filling four text views per row
 * from the bean at that row's position. Tapping a row's llOutku layout opens OutkuDetailsActivity
 * with the row's shop value plus the start and end strings given to the constructor. The list is
 * stored by reference, so the row count and contents reflect the caller's list at the time
 * RecyclerView asks for them.
 */
package girdview.shengl.cn.tradeversion.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.activity.OutkuDetailsActivity;
import girdview.shengl.cn.tradeversion.bean.CaigoListBean;

import java.util.List;

public class OutkuAdapter extends RecyclerView.Adapter<OutkuAdapter.OutkuViewHolder> {

    Context mcontext;
    List<CaigoListBean> mlist;
    /**
     * start and end are not displayed; they only travel as extras to the detail screen.
     */
    String start, end;

    public OutkuAdapter(Context mcontext, List<CaigoListBean> mlist, String start, String end) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.start = start;
        this.end = end;
    }


    @Override
    public OutkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outku, parent, false);
        return new OutkuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OutkuViewHolder holder, final int position) {
        // tvNum shows num, tvOrderid shows date, tvShop shows shop and tvShopname shows money.
        holder.tvNum.setText(mlist.get(position).getNum());
        holder.tvOrderid.setText(mlist.get(position).getDate());
        holder.tvShop.setText(mlist.get(position).getShop());
        holder.tvShopname.setText(mlist.get(position).getMoney());

        // Because holders are recycled, each bind sets a new listener over the previous one. A tap
        // therefore reads the position captured at the most recent bind.
        holder.llOutku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, OutkuDetailsActivity.class);
                // The keys id, start and end must be the ones OutkuDetailsActivity reads;
                // InKuAdapter uses id1, start1 and end1 instead.
                intent.putExtra("id", mlist.get(position).getShop());
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                mcontext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, and a null list throws here.
        return mlist.size();
    }

    /**
     * The ButterKnife.bind call in the constructor assigns these five fields from the row view.
     */
    class OutkuViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_shop)
        TextView tvShop;
        @Bind(R.id.tv_orderid)
        TextView tvOrderid;
        @Bind(R.id.tv_shopname)
        TextView tvShopname;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.ll_outku)
        LinearLayout llOutku;

        public OutkuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
