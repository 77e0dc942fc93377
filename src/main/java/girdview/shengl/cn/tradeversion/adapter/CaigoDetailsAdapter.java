/*
 * Lists CaigoListBean records as item_caigoudetails rows showing date, shop, number and money,
 * with no click action. The ll_caigoline view is hidden on the first row and shown on all others,
 * so the first row differs from the rest only by that view.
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

public class CaigoDetailsAdapter extends RecyclerView.Adapter<CaigoDetailsAdapter.CaigoDetailsViewHolder> {
    Context mcontext;
    List<CaigoListBean> mlist;

    public CaigoDetailsAdapter(Context mcontext, List<CaigoListBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    @Override
    public CaigoDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caigoudetails, parent, false);
        return new CaigoDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaigoDetailsViewHolder holder, int position) {
        // Both branches are needed because holders are recycled: a holder first bound at position
        // 0 and later reused at position 3 would keep GONE without the else branch.
        if (position==0){
            holder.llCaigoline.setVisibility(View.GONE);
        }else {
            holder.llCaigoline.setVisibility(View.VISIBLE);
        }
        // All four texts are set on every bind, so a recycled row shows only the current record.
        holder.tvDate.setText(mlist.get(position).getDate());
        holder.tvShopmoney.setText(mlist.get(position).getMoney());
        holder.tvShopnum.setText(mlist.get(position).getNum());
        holder.tvShopname.setText(mlist.get(position).getShop());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so nothing is drawn.
        return mlist.size();
    }

    class CaigoDetailsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_shopname)
        TextView tvShopname;
        @Bind(R.id.tv_shopnum)
        TextView tvShopnum;
        @Bind(R.id.tv_shopmoney)
        TextView tvShopmoney;
        @Bind(R.id.ll_caigoline)
        LinearLayout llCaigoline;

        public CaigoDetailsViewHolder(View itemView) {
            super(itemView);
            // Fills the five fields through the matching view binder before any bind call reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
