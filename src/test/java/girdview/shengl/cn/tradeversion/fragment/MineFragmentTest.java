/*
 * Drives the mine tab end to end under Robolectric: Screens.logIn signs in as demo against the
 * server that ErpRule provides, and the tab is opened from the main screen. Its company entry and
 * then its logout entry are clicked in turn on the same kept view.
 */
package girdview.shengl.cn.tradeversion.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.ErpRule;
import girdview.shengl.cn.tradeversion.MainActivity;
import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.Screens;
import girdview.shengl.cn.tradeversion.activity.CompanyMessageActivity;
import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.share.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public final ErpRule erp = new ErpRule();

    @Test
    public void mineShowsTheUserOpensCompanyInformationAndLogsOut() {
        MainActivity main = Screens.logIn(erp.server());
        // This click brings up the tab whose view Screens.shownTab hands back, and the user name
        // is read from that view.
        main.findViewById(R.id.cbn_ibtn_more).performClick();
        View mine = Screens.shownTab(main).getView();
        assertEquals("demo", ((TextView) mine.findViewById(R.id.tv_mine_user)).getText().toString());

        mine.findViewById(R.id.tv_mine_company).performClick();
        Screens.next(main, CompanyMessageActivity.class);

        // Logout is checked from three sides: the stored token is emptied, the main screen
        // finishes, and the login screen comes next.
        mine.findViewById(R.id.tv_mine_logout).performClick();
        assertEquals("", ShareUtil.getInstance(main).getUserInfo().getToken());
        assertTrue(main.isFinishing());
        Screens.next(main, LoginActivity.class);
    }
}
