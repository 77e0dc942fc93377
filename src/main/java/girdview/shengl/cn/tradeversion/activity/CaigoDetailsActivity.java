/*
 * Shows one details view: the id, start and end extras from the launching intent go into a
 * CaigodetailsFragment that is placed in the layout's container, and the id is echoed in the
 * header.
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
import girdview.shengl.cn.tradeversion.fragment.CaigodetailsFragment;

/**
 * 采购详情
 */
public class CaigoDetailsActivity extends BaseActivity {
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.tv_shopid)
    TextView tvShopid;
    @Bind(R.id.fl_caigodetails)
    FrameLayout flCaigodetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_caigodetails);
        ButterKnife.bind(this);
        // Any extra the caller did not put arrives as null and is passed on unchanged to the
        // fragment and to the header text.
        String id = getIntent().getStringExtra("id");
        String start = getIntent().getStringExtra("start");
        String end = getIntent().getStringExtra("end");
        CaigodetailsFragment df = CaigodetailsFragment.newInstance(id,start,end);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Both refresh flags are switched off before the fragment is committed.
        df.setRefreshEnable(false, false);
        // replace rather than add, so anything already in fl_caigodetails is swapped out for this
        // fragment with a fade.
        ft.replace(R.id.fl_caigodetails, df);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
        tvShopid.setText(id);
        // The close text only finishes the activity, returning to the caller.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
