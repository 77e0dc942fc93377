/*
 * Robolectric tests of the main screen. They cover the starting tab and the jump to login when no
 * token is stored, switching between bottom buttons, and tab state after the activity is
 * recreated. They also check the double-back exit and the update dialog, whose reply comes from a
 * system property that PgyUpdateManager reads. Screens.shownTab checks at each step that exactly
 * one tab fragment is visible.
 */
package girdview.shengl.cn.tradeversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import girdview.shengl.cn.tradeversion.fragment.CaigoFragment;
import girdview.shengl.cn.tradeversion.fragment.DingDanFragment;
import girdview.shengl.cn.tradeversion.fragment.InKuFragment;
import girdview.shengl.cn.tradeversion.fragment.MineFragment;
import girdview.shengl.cn.tradeversion.fragment.OutKuFragment;
import girdview.shengl.cn.tradeversion.share.LoginActivity;

import com.pgyersdk.update.PgyUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The property outlives a test, so a version set by one test would otherwise bring up the
     * dialog in the next activity started.
     */
    @After
    public void clearUpdate() {
        System.clearProperty(PgyUpdateManager.UPDATE_PROPERTY);
    }

    @Test
    public void startsOnTheOrdersTabAndOpensLoginWithoutAToken() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // A fresh Robolectric app has no stored login, so the main screen opens on the orders tab
        // and starts LoginActivity at once.
        assertTrue(main.findViewById(R.id.cbn_ibtn_index).isSelected());
        assertTrue(Screens.shownTab(main) instanceof DingDanFragment);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachBottomButtonShowsItsOwnTabAndKeepsIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The two arrays pair up by index. The order starts away from the orders button and ends
        // on it, so every click changes the tab, including the first.
        int[] buttons = {R.id.cbn_ibtn_money, R.id.cbn_ibtn_mine, R.id.cbn_ibtn_more, R.id.cbn_ibtn_ruku, R.id.cbn_ibtn_index};
        Class<?>[] tabs = {CaigoFragment.class, OutKuFragment.class, MineFragment.class, InKuFragment.class, DingDanFragment.class};
        Fragment[] shown = new Fragment[buttons.length];
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < buttons.length; i++) {
                main.findViewById(buttons[i]).performClick();
                assertTrue(main.findViewById(buttons[i]).isSelected());
                // Only the next button in cyclic order is checked as unselected, e.g. for i = 4
                // the button checked is buttons[0].
                assertFalse(main.findViewById(buttons[(i + 1) % buttons.length]).isSelected());
                assertEquals(tabs[i], Screens.shownTab(main).getClass());
                // In the second round each tab must be the same instance as in the first, so
                // switching hides and shows fragments instead of replacing them.
                if (round == 1) {
                    assertSame(shown[i], Screens.shownTab(main));
                }
                shown[i] = Screens.shownTab(main);
            }
        }
    }

    @Test
    public void recreatingKeepsTheRestoredTabsWithOneShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.cbn_ibtn_money).performClick();
        // Calling shownTab here also runs the pending transaction and asserts that exactly one tab
        // is visible before the activity is recreated.
        Screens.shownTab(controller.get());

        MainActivity main = controller.recreate().get();
        // After recreation the orders tab is shown again. Tapping money must still leave one
        // visible tab, so the restored fragments do not stack up.
        assertTrue(Screens.shownTab(main) instanceof DingDanFragment);
        main.findViewById(R.id.cbn_ibtn_money).performClick();
        assertTrue(Screens.shownTab(main) instanceof CaigoFragment);
    }

    @Test
    public void secondBackWithinThreeSecondsExits() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // Both presses run back to back, well inside the three-second window, so the second one
        // finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndItsDownload() {
        System.setProperty(PgyUpdateManager.UPDATE_PROPERTY, "{\"versionCode\": 1, \"downloadURL\": \"http://localhost/tradeversion-1.apk\"}");
        Robolectric.setupActivity(MainActivity.class);
        // A reply with versionCode 1 brings up no dialog, while the reply with 2 below does, so
        // only a higher code counts as newer.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        System.setProperty(PgyUpdateManager.UPDATE_PROPERTY, "{\"versionCode\": 2, \"downloadURL\": \"http://localhost/tradeversion-2.apk\"}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the one that starts the download. Idling the looper runs any work
        // the click posted before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://localhost/tradeversion-2.apk", download.getDataString());
    }
}
