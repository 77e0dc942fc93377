package girdview.shengl.cn.tradeversion;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.bean.UserInfo;
import girdview.shengl.cn.tradeversion.share.LoginActivity;

import com.sun.net.httpserver.HttpServer;

import host.ErpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: the device's part around the app's screens while replies come from the ERP
 * stand-in on other threads.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts a server on this machine that answers each request with the body given for its path. */
    public static HttpServer serve(Function<String, String> bodyForPath) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = bodyForPath.apply(exchange.getRequestURI().getPath()).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Runs the main looper until the condition holds. */
    public static void pumpUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that this one starts next, of this type, as the device would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        pumpUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Types user name, password, server and company id into the login screen and logs in. */
    public static void logIn(Activity login, String... fields) {
        int[] ids = {R.id.et_username, R.id.et_pwd, R.id.et_server, R.id.et_companyid};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) login.findViewById(ids[i])).setText(fields[i]);
        }
        login.findViewById(R.id.login_btn).performClick();
    }

    /** Logs the data file's user in against the stand-in; returns the main screen it opens. */
    public static MainActivity logIn(ErpServer erp) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        logIn(login, "demo", "demo123", erp.address(), "1001");
        return next(login, MainActivity.class);
    }

    /** Replaces the stored token with one the stand-in never gave, as when a login has expired. */
    public static void expireLogin(Context context) {
        UserInfo user = ShareUtil.getInstance(context).getUserInfo();
        user.setToken("expired");
        ShareUtil.getInstance(context).setUserInfo(user);
    }

    /** The tab fragment that the main screen shows. */
    public static Fragment shownTab(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_fl_container && !fragment.isHidden()) {
                assertTrue("one tab shown", shown == null);
                shown = fragment;
            }
        }
        return shown;
    }

    /** Picks the yyyy-MM-dd date in the picker that tapping the field opens. */
    public static void pick(View field, String date) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = date.split("-");
        dialog.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks December 2026, the data file's month, as start and end. */
    public static void pickDecember(View start, View end) {
        pick(start, "2026-12-01");
        pick(end, "2026-12-31");
    }

    /** An end before the start and a start after the end are refused, and the list is kept. */
    public static void assertRangeRules(FragmentActivity activity, TextView start, TextView end, int container) {
        Fragment list = activity.getSupportFragmentManager().findFragmentById(container);
        pick(end, "2026-11-30");
        assertEquals(activity.getString(R.string.enddatebig), ShadowToast.getTextOfLatestToast());
        pick(start, "2027-01-01");
        assertEquals(activity.getString(R.string.startdatesmall), ShadowToast.getTextOfLatestToast());
        assertEquals("2026-12-01 2026-12-31", start.getText() + " " + end.getText());
        assertTrue(list == activity.getSupportFragmentManager().findFragmentById(container));
    }

    /** Taps the list's first row: its details screen shows the name and these rows, and its back button closes it. */
    public static void assertFirstRowDetails(FragmentActivity activity, int container, Class<? extends FragmentActivity> type,
                                             int detailsContainer, String name, String... details) {
        row(recycler(activity, container), 0).performClick();
        FragmentActivity opened = next(activity, type);
        assertEquals(name, ((TextView) opened.findViewById(R.id.tv_shopid)).getText().toString());
        awaitRows(opened, detailsContainer, details);
        opened.findViewById(R.id.tv_finish).performClick();
        assertTrue(opened.isFinishing());
    }

    /** The list of the list fragment in the container, or null before it has one. */
    public static RecyclerView recycler(FragmentActivity activity, int container) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(container);
        ViewGroup root = fragment == null ? null : (ViewGroup) fragment.getView();
        for (int i = 0; root != null && i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) root.getChildAt(i);
            }
        }
        return null;
    }

    /** The row at the position, bound as the list binds it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The rows that the list in the container shows, each its texts joined by "|". */
    public static List<String> rows(FragmentActivity activity, int container) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = recycler(activity, container);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(row(list, i)));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join("|", texts);
    }

    /** Waits until the list in the container shows these rows. */
    public static void awaitRows(FragmentActivity activity, int container, String... expected) {
        try {
            pumpUntil(() -> rows(activity, container).equals(Arrays.asList(expected)));
        } catch (AssertionError timedOut) {
            assertEquals(Arrays.asList(expected), rows(activity, container));
        }
    }
}
