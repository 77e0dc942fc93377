package girdview.shengl.cn.tradeversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.share.LoginActivity;

import host.ErpServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test helper: the device's part around the app's screens while replies come from the ERP
 * stand-in on other threads.
 */
public final class Screens {
    private Screens() {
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
}
