/*
 * Shows one order's details: the id, shop, start and end extras from the launching intent go into
 * a DingDandetailsFragment placed in fl_orderdetails, and the header shows the shop rather than
 * the id.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.base.BaseActivity;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.fragment.DingDandetailsFragment;

/**
 * 订单详情
 */
public class DingDanDetailsActivity extends BaseActivity {
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.textView8)
    RelativeLayout textView8;
    @Bind(R.id.tv_shopid)
    TextView tvShopid;
    @Bind(R.id.fl_orderdetails)
    FrameLayout flOrderdetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_orderdetails);
        ButterKnife.bind(this);
        // Extras the caller did not put arrive as null and are passed to the fragment unchanged;
        // the fragment takes them in the order id, shop, start, end.
        String id = getIntent().getStringExtra("id");
        String shop = getIntent().getStringExtra("shop");
        String start = getIntent().getStringExtra("start");
        String end = getIntent().getStringExtra("end");
        DingDandetailsFragment df = DingDandetailsFragment.newInstance(id,shop, start,end);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Both refresh flags are switched off before the fragment is committed.
        df.setRefreshEnable(false, false);
        // replace swaps out anything already in the container, so the fragment is placed with a
        // fade as the container's only content.
        ft.replace(R.id.fl_orderdetails, df);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
        tvShopid.setText(shop);
        // The close text only finishes the activity, returning to the caller.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
