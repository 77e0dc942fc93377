/*
 * Robolectric tests of the purchases, outbound and inbound tabs against the ErpServer. The three
 * list tests share checkTab, which picks the month range, waits for the one expected row and
 * checks the range rules. It then opens the first row's details screen and closes it. Another test
 * expires the token and expects the state message with an empty list.
 */
package girdview.shengl.cn.tradeversion.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.ErpRule;
import girdview.shengl.cn.tradeversion.MainActivity;
import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.Screens;
import girdview.shengl.cn.tradeversion.activity.CaigoDetailsActivity;
import girdview.shengl.cn.tradeversion.activity.InKuDetailActivity;
import girdview.shengl.cn.tradeversion.activity.OutkuDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The purchases, outbound and inbound tabs: a range, its list, a row's details. */
@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {
    @Rule
    public final ErpRule erp = new ErpRule();
    private MainActivity main;

    @Before
    public void logIn() {
        main = Screens.logIn(erp.server());
    }

    @Test
    public void purchasesListTheRangesContractsAndARowOpensItsDetails() {
        // A purchases row joins three texts. Its details rows carry a date, an item, a quantity
        // and a price.
        checkTab(R.id.cbn_ibtn_money, R.id.fl_caigou, "Jinlong Metals|40|2450", CaigoDetailsActivity.class,
                R.id.fl_caigodetails, "Jinlong Metals", "2026-12-08|Aluminium sheet|30|55", "2026-12-15|Aluminium bar|10|80");
    }

    @Test
    public void outboundListsTheRangesStockAndARowOpensItsDetails() {
        // Outbound rows add a document code and a warehouse before the quantity. Outbound details
        // rows have three parts, not four.
        checkTab(R.id.cbn_ibtn_mine, R.id.fl_outku, "CK202612001|Huaxin Trading|Main warehouse|6", OutkuDetailsActivity.class,
                R.id.fl_outkudetails, "Huaxin Trading", "2026-12-04|Steel pipe|4", "2026-12-19|Copper wire|2");
    }

    @Test
    public void inboundListsTheRangesStockAndARowOpensItsDetails() {
        checkTab(R.id.cbn_ibtn_ruku, R.id.fl_inku, "RK202612003|Jinlong Metals|Main warehouse|38", InKuDetailActivity.class,
                R.id.fl_inkudetails, "Jinlong Metals", "2026-12-09|Aluminium sheet|30|30", "2026-12-16|Aluminium bar|8|10");
    }

    @Test
    public void aNonZeroStateShowsItsMessageAndNoRows() {
        // The token is expired before the tab is opened, so the first load on this tab already
        // gets the non-zero state.
        Screens.expireLogin(main);

        main.findViewById(R.id.cbn_ibtn_money).performClick();
        Screens.pumpUntil(() -> main.getString(R.string.four).equals(ShadowToast.getTextOfLatestToast()));
        // No rows are shown, so a failed state leaves the list empty instead of showing old data.
        assertEquals(0, Screens.rows(main, R.id.fl_caigou).size());
    }

    /**
     * The steps must run in this order: assertRangeRules expects the picked range, and
     * assertFirstRowDetails needs the loaded row.
     */
    private void checkTab(int button, int container, String row, Class<? extends FragmentActivity> detailsType,
                          int detailsContainer, String name, String... details) {
        main.findViewById(button).performClick();
        View tab = Screens.shownTab(main).getView();
        // These three tabs use tv_startdate and tv_enddate, unlike the tv_datestart and tv_dateend
        // ids of the orders tab.
        TextView start = tab.findViewById(R.id.tv_startdate);
        TextView end = tab.findViewById(R.id.tv_enddate);
        Screens.pickDecember(start, end);
        Screens.awaitRows(main, container, row);
        Screens.assertRangeRules(main, start, end, container);
        Screens.assertFirstRowDetails(main, container, detailsType, detailsContainer, name, details);
    }
}
