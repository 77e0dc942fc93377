/*
 * Shows CaigoListBean records as item_caigo rows with shop, number and money, using the same row
 * layout as CaigoAdapter. A tap opens DingDanDetailsActivity with four extras: the id, start date
 * and end date fixed at construction, plus the tapped row's shop. Every row of one list therefore
 * shares the id and dates, and rows differ only in shop.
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
import girdview.shengl.cn.tradeversion.activity.DingDanDetailsActivity;
import girdview.shengl.cn.tradeversion.bean.CaigoListBean;

import java.util.List;

/*订单适配器*/
public class DingDanAdapter extends RecyclerView.Adapter<DingDanAdapter.DingDanViewHolder> {
    Context mcontext;
    List<CaigoListBean> mlist;
    /**
     * The same id goes into every Intent this adapter sends; a row adds only its shop.
     */
    String id;
    String Enddate;
    String startDate;

    /**
     * Parameter order is id, startDate, Enddate; nothing here checks the two date strings, so they
     * reach the detail screen in whatever order the caller passes them.
     */
    public DingDanAdapter(Context mcontext, List<CaigoListBean> mlist, String id, String startDate, String Enddate) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.id = id;
        this.startDate = startDate;
        this.Enddate = Enddate;
    }

    @Override
    public DingDanAdapter.DingDanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses item_caigo, so this holder binds the same view ids as CaigoAdapter's holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caigo, parent, false);
        return new DingDanAdapter.DingDanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DingDanAdapter.DingDanViewHolder holder, final int position) {
        // Texts are set on every bind, so a reused holder shows only this record.
        holder.tvMoney.setText(mlist.get(position).getMoney());
        holder.tvNum.setText(mlist.get(position).getNum());
        holder.tvShop.setText(mlist.get(position).getShop());
        holder.llCaigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a tap on row 1, the Intent carries id, shop = mlist.get(1).getShop(), start
                // = startDate and end = Enddate.
                Intent intent = new Intent(mcontext, DingDanDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("shop", mlist.get(position).getShop());
                intent.putExtra("start", startDate);
                intent.putExtra("end", Enddate);
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list gives no rows.
        return mlist.size();
    }

    class DingDanViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_shop)
        TextView tvShop;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.ll_caigo)
        LinearLayout llCaigo;

        public DingDanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
