/*
 * Shows a list of CaigoListBean records in a RecyclerView, one item_caigo row per bean, with its
 * shop, number and money text. Tapping a row opens CaigoDetailsActivity with that row's shop as
 * the id extra. The start and end strings given to the constructor are added as well, so the
 * detail screen gets the same start and end values as the list.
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
import girdview.shengl.cn.tradeversion.activity.CaigoDetailsActivity;
import girdview.shengl.cn.tradeversion.bean.CaigoListBean;

import java.util.List;

/*采购适配器*/
public class CaigoAdapter extends RecyclerView.Adapter<CaigoAdapter.CaigoViewHolder> {
    /**
     * Used to build and start the Intent on click; starting an activity from a non-Activity
     * context needs FLAG_ACTIVITY_NEW_TASK, which is not set here, so an Activity context is
     * expected.
     */
    Context mcontext;
    /**
     * Held by reference, not copied; getItemCount reads its size each time, so changes to the list
     * appear once the adapter is notified.
     */
    List<CaigoListBean> mlist;
    /**
     * start and end are passed unchanged into every detail Intent this adapter sends.
     */
    String start;
    String end;


    public CaigoAdapter(Context mcontext, List<CaigoListBean> mlist, String start, String end) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.start = start;
        this.end = end;
    }

    @Override
    public CaigoAdapter.CaigoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caigo, parent, false);
        return new CaigoAdapter.CaigoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaigoAdapter.CaigoViewHolder holder, final int position) {
        // All three texts are reset on each bind, so a recycled holder never keeps the previous
        // row's values.
        holder.tvMoney.setText(mlist.get(position).getMoney());
        holder.tvNum.setText(mlist.get(position).getNum());
        holder.tvShop.setText(mlist.get(position).getShop());
        // Each bind replaces the earlier listener with one that captures this position; for
        // example, tapping the row bound at position 2 sends mlist.get(2).getShop() as id.
        holder.llCaigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, CaigoDetailsActivity.class);
                intent.putExtra("id", mlist.get(position).getShop());
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows.
        return mlist.size();
    }

    class CaigoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_shop)
        TextView tvShop;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.ll_caigo)
        LinearLayout llCaigo;

        public CaigoViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields through the matching view binder so that onBindViewHolder can
            // use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
