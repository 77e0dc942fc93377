/*
 * Shows a detail screen for an id passed in the launching Intent. The id, together with a start
 * and end value, builds an InKudetailsFragment, which is placed in the fl_inkudetails container.
 * The id is also shown in the header, and tv_finish closes the screen.
 */
package girdview.shengl.cn.tradeversion.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.base.BaseActivity;

import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.fragment.InKudetailsFragment;

public class InKuDetailActivity extends BaseActivity  {
    @Bind(R.id.tv_shopid)
    TextView tvShopid;
    @Bind(R.id.tv_finish)
    TextView tvFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if this is
        // called after the content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_inkudetails);
        // Binding must follow setContentView so that tvShopid and tvFinish can be found in the
        // inflated layout before they are used below.
        ButterKnife.bind(this);
        // These extra keys carry a 1 suffix (id1, start1, end1); a launcher that sends other keys
        // leaves all three null, and those nulls go straight into the fragment and the header.
        String id = getIntent().getStringExtra("id1");
        String start = getIntent().getStringExtra("start1");  //start1为开始时间
        String end = getIntent().getStringExtra("end1");    //end1为结束时间

        InKudetailsFragment df = InKudetailsFragment.newInstance(id,start,end);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // This is set before the transaction is committed, so the setting is in place before the
        // fragment's own lifecycle starts.
        df.setRefreshEnable(false,false);
        // replace removes any fragment already in fl_inkudetails, so a recreated activity ends up
        // holding only the fragment added here.
        ft.replace(R.id.fl_inkudetails,df);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);// 根据情况自己定义Transition
        ft.commit();

        tvShopid.setText(id);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
