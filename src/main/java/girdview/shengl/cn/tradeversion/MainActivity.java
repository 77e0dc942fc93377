/*
 * Hosts five tab screens in one container and switches between them from a bottom navigator, and
 * also registers for in-app update checks and sends the user to login when no token is stored.
 * onCreate binds the views, recovers any tabs the fragment manager restored, shows tab 1,
 * registers the update listener, wires the navigator buttons and checks the token last. Every tab
 * switch goes through selectFragment, which creates the tab's fragment on first use, then hides
 * all tab fragments and shows the chosen one in a single transaction. The five Fragment fields are
 * the shared state: each stays null until its tab is first opened or restored.
 */
package girdview.shengl.cn.tradeversion;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.base.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.fragment.CaigoFragment;
import girdview.shengl.cn.tradeversion.fragment.DingDanFragment;
import girdview.shengl.cn.tradeversion.fragment.InKuFragment;
import girdview.shengl.cn.tradeversion.fragment.MineFragment;
import girdview.shengl.cn.tradeversion.fragment.OutKuFragment;
import girdview.shengl.cn.tradeversion.share.LoginActivity;
import girdview.shengl.cn.tradeversion.view.BottomNavigator;

import java.util.Date;

/**
 * 蒲公英测试弹窗更新
 */
public class MainActivity extends BaseActivity {
    @Bind(R.id.main_fl_container)
    FrameLayout mainFlContainer;
    FragmentManager mFragmentManager;
    @Bind(R.id.bottom)
    BottomNavigator bottom;

    Fragment dingDanFragment;
    Fragment outKuFragment;
    Fragment mineFragment;
    Fragment caigoFragment;
    String tab = "0";
    @Bind(R.id.fr)
    FrameLayout fr;
    Fragment inKuFragment;
    /**
     * Maps each navigator button to a tab position: cbn_ibtn_index to 1, cbn_ibtn_money to 2,
     * cbn_ibtn_mine to 3, cbn_ibtn_more to 4 and cbn_ibtn_ruku to 5; any other id does nothing.
     */
    View.OnClickListener onBottomClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cbn_ibtn_index:
                    selectFragment(1);
                    break;
                case R.id.cbn_ibtn_money:
                    selectFragment(2);
                    break;
                case R.id.cbn_ibtn_ruku:
                    selectFragment(5);
                    break;
                case R.id.cbn_ibtn_mine:
                    selectFragment(3);
                    break;
                case R.id.cbn_ibtn_more:
                    selectFragment(4);
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must be assigned before the tag lookups below and before selectFragment, which begins
        // its transaction on this manager.
        mFragmentManager = getSupportFragmentManager();
        // After a recreation the manager has restored the tabs; keep them instead of adding new ones.
        dingDanFragment = mFragmentManager.findFragmentByTag(DingDanFragment.class.getName());
        caigoFragment = mFragmentManager.findFragmentByTag(CaigoFragment.class.getName());
        outKuFragment = mFragmentManager.findFragmentByTag(OutKuFragment.class.getName());
        mineFragment = mFragmentManager.findFragmentByTag(MineFragment.class.getName());
        inKuFragment = mFragmentManager.findFragmentByTag(InKuFragment.class.getName());
        // Runs after the lookups so a restored tab-1 fragment is reused; on a fresh start it
        // creates a DingDanFragment instead.
        selectFragment(1);
        // 蒲公英内测注册
        Log.e("pgy", "蒲公英注册完毕");
        // The update prompt is not forced; the listener below shows a dialog whose button starts
        // downloading the URL parsed from the check result.
        PgyUpdateManager.setIsForced(false);
        PgyUpdateManager.register(this);
        PgyUpdateManager.register(this, new UpdateManagerListener() {
            @Override
            public void onNoUpdateAvailable() {
            }

            @Override
            public void onUpdateAvailable(final String result) {
                // Parses the update-check result into an AppBean through the listener's helper;
                // its download URL is read only when the button is pressed.
                final AppBean appBean = getAppBeanFromString(result);
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("更新")
                        .setMessage("")
                        .setNegativeButton(
                                "确定",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        startDownloadTask(
                                                MainActivity.this,
                                                appBean.getDownloadURL());
                                    }
                                }).show();
            }
        });
        initView();

        // Runs after the tabs and listeners are set up: a null or empty stored token opens
        // LoginActivity on top of this activity, which is not finished and stays underneath.
        if(ShareUtil.getInstance(this).getUserInfo().getToken()==null||"".equals(ShareUtil.getInstance(this).getUserInfo().getToken())){
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
        }

    }

    /**
     * All five navigator buttons share one listener, which tells them apart by view id.
     */
    private void initView() {
        bottom.getSelectButton().setOnClickListener(onBottomClickListener);
        bottom.getShopButton().setOnClickListener(onBottomClickListener);
        bottom.getMineButton().setOnClickListener(onBottomClickListener);
        bottom.getMoreButton().setOnClickListener(onBottomClickListener);
        bottom.getIbtnInKuButton().setOnClickListener(onBottomClickListener);

    }

    /**
     * Positions 1 to 5 select a tab. The navigator gets selectItem before the switch, so for any
     * other value it still receives the position but no transaction is committed. Example:
     * selectFragment(3) creates an OutKuFragment if outKuFragment is null, hides every non-null
     * tab fragment, then shows it.
     */
    public final void selectFragment(int position) {
        bottom.selectItem(position);
        Fragment fragment = null;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (position) {
            case 1:
                if (dingDanFragment == null) {
                    dingDanFragment = DingDanFragment.newInstance();
                }
                fragment = dingDanFragment;
                break;
            case 2:
                if (caigoFragment == null) {
                    caigoFragment = CaigoFragment.newInstance();
                }
                fragment = caigoFragment;
                break;
            case 3:
                if (outKuFragment == null) {
                    outKuFragment = OutKuFragment.newInstance();
                }
                fragment = outKuFragment;
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                }
                fragment = mineFragment;
                break;
            case 5:
                if (inKuFragment == null) {
                    inKuFragment = InKuFragment.newInstance();
                }
                fragment = inKuFragment;
                break;
        }

        if (fragment != null) {
            hideAllFragment(transaction);
            showFragment(transaction, fragment);
            transaction.commit();
        }
    }

    /**
     * Null fields belong to tabs never opened or restored, so there is nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * Hides every existing tab, including the one about to be shown; the show queued after this in
     * the same transaction makes that one visible.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        hideFragment(transaction, dingDanFragment);
        hideFragment(transaction, outKuFragment);
        hideFragment(transaction, mineFragment);
        hideFragment(transaction, caigoFragment);
        hideFragment(transaction, inKuFragment);
    }

    /**
     * Adds the fragment on its first display with its class name as tag, the same tag onCreate
     * looks up after recreation. Fragments already added are only shown, so hidden tabs stay
     * attached and keep their state between switches.
     */
    private void showFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_fl_container, fragment, fragment.getClass().getName());
            transaction.show(fragment);
        }
    }

    /**
     * Time in milliseconds of the previous back press; 0 until the first press, so the first press
     * always shows the toast.
     */
    long lastBackTime = 0;

    @Override
    public void onBackPressed() {
        long curBackTime = new Date().getTime();

        // Two presses within 3000 ms exit. Example: a press at 10000 shows the toast and records
        // 10000; a press at 11500 differs by 1500 and finishes; a press at 14000 would instead
        // differ by 4000 and show the toast again.
        if (curBackTime - lastBackTime > 3000) {
            DialogUtils.getInstance(this).showShortToast("再按一次退出");
        } else {
            finish();
        }

        // Updated on every press, so each toast starts a fresh 3000 ms window.
        lastBackTime = curBackTime;
    }
}
