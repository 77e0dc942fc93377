/*
 * Robolectric tests of the orders tab after logging in to the ErpServer. They check the default
 * range, the reload of the list after each date pick, the date-type dropdown that switches which
 * date filters the orders, and a row's details screen. Both date fields are read from the tab view
 * that Screens.shownTab returns, because the orders tab is the one shown after login.
 */
package girdview.shengl.cn.tradeversion.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.ErpRule;
import girdview.shengl.cn.tradeversion.MainActivity;
import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.Screens;
import girdview.shengl.cn.tradeversion.activity.DingDanDetailsActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DingDanFragmentTest {
    @Rule
    public final ErpRule erp = new ErpRule();
    private MainActivity main;
    private TextView start;
    private TextView end;

    @Before
    public void logIn() {
        main = Screens.logIn(erp.server());
        View tab = Screens.shownTab(main).getView();
        start = tab.findViewById(R.id.tv_datestart);
        end = tab.findViewById(R.id.tv_dateend);
    }

    @Test
    public void rangeOpensOnThisMonthAndEachPickReloadsTheOrdersWithinTheRules() {
        LocalDate today = LocalDate.now();
        // The default range runs from the first to the last day of the current month, e.g. day 01
        // to day 30 in a 30-day month.
        assertEquals(today.withDayOfMonth(1) + " " + today.withDayOfMonth(today.lengthOfMonth()), start.getText() + " " + end.getText());

        Fragment first = main.getSupportFragmentManager().findFragmentById(R.id.fl_order);
        Screens.pick(start, "2026-12-01");
        Fragment second = main.getSupportFragmentManager().findFragmentById(R.id.fl_order);
        // Each pick puts a new fragment into fl_order, so a reload shows up as a different
        // instance and not as a refreshed list.
        assertNotSame(first, second);
        Screens.pick(end, "2026-12-31");
        assertNotSame(second, main.getSupportFragmentManager().findFragmentById(R.id.fl_order));
        Screens.awaitRows(main, R.id.fl_order, "Huaxin Trading|5|200", "Dongfang Textiles|100|320");

        // Both range rules are checked last, because they expect the picked start and end dates to
        // still be showing.
        Screens.assertRangeRules(main, start, end, R.id.fl_order);
    }

    @Test
    public void dateTypeDropdownReloadsByTypeAndARowOpensItsDatedDetails() {
        Screens.pickDecember(start, end);
        TextView status = main.findViewById(R.id.tv_status);

        // Picking position 2 leaves the status text at Delivery date. Only one order is left, with
        // different totals, so the type changes which date filters the query.
        ListView types = chooseType(status, 2);
        assertEquals(3, types.getCount());
        assertEquals("Order date", ((TextView) types.getAdapter().getView(0, null, types)).getText().toString());
        // The adapter was built when the popup opened, while Order date was current, so row 0 is
        // still marked after the click.
        assertTrue(types.getAdapter().getView(0, null, types).isSelected());
        assertEquals("Delivery date", status.getText().toString());
        Screens.awaitRows(main, R.id.fl_order, "Huaxin Trading|15|325");
        chooseType(status, 1);
        assertEquals("Date to pull", status.getText().toString());
        Screens.awaitRows(main, R.id.fl_order, "Huaxin Trading|10|125");
        // After the switch to Date to pull, the details screen lists the row's goods, each with
        // its own date.
        Screens.assertFirstRowDetails(main, R.id.fl_order, DingDanDetailsActivity.class, R.id.fl_orderdetails,
                "Huaxin Trading", "2026-12-03|Steel pipe|10|12.5");
    }

    /** Opens the dropdown, picks the type at the position; returns the dropdown's list. */
    private static ListView chooseType(TextView status, int position) {
        // The latest popup's content view is the type list; the click passes the position as the
        // id, matching GroupAdapter.getItemId.
        status.performClick();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(types.getAdapter().getView(position, null, types), position, position);
        return types;
    }
}
