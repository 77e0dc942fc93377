/*
 * The device's part for the README's start command, not a test: it starts the ERP stand-in on
 * 127.0.0.1, then under Robolectric the app's launcher activity, then each activity that one starts
 * in turn, and prints the activity on top with the texts it shows.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import girdview.shengl.cn.tradeversion.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        ErpServer erp = new ErpServer(0);
        System.out.println("ERP stand-in at " + erp.address() + " (type it into the server field)");
        Activity top = Robolectric.setupActivity(MainActivity.class);
        for (Intent next; (next = shadowOf(top).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(type, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On top: " + top.getClass().getName());
        print(top.getWindow().getDecorView());
        erp.stop();
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println(text.length() > 0 ? "  " + text.getText() : "  (" + text.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
