/*
 * Shows a detail screen for the value passed as the id extra. That value is shown in the header,
 * and it builds an OutkudetailsFragment together with the start and end dates. The fragment fills
 * the fl_outkudetails container, and tv_finish closes the screen.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.base.BaseActivity;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.fragment.OutkudetailsFragment;

public class OutkuDetailsActivity extends BaseActivity {
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.tv_shopid)
    TextView tvShopid;
    @Bind(R.id.fl_outkudetails)
    FrameLayout flOutkudetails;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_outkudetails);
        ButterKnife.bind(this);
        // The keys here are id, start and end, without the 1 suffix that InKuDetailActivity reads;
        // the value under id both goes into tvShopid and is handed to the fragment.
        String shopName = getIntent().getStringExtra("id");
        String startDate = getIntent().getStringExtra("start");
        String endDate = getIntent().getStringExtra("end");
        tvShopid.setText(shopName);
        OutkudetailsFragment df = OutkudetailsFragment.newInstance(shopName,startDate,endDate);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The refresh switches are set before commit, while the fragment is not yet attached.
        df.setRefreshEnable(false,false);
        ft.replace(R.id.fl_outkudetails,df);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);// 根据情况自己定义Transition
        ft.commit();

        // finish() closes only this screen, and the fragment in fl_outkudetails goes with it.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
   
    }
}
