/*
 * Checks the login screen under Robolectric, with ErpRule supplying the server. It covers the
 * order of the empty-field messages, a good login storing the user and token, a user id in
 * Chinese, the messages for a wrong user, password or company, and the language switch that
 * reopens the screen and keeps its choice in preferences. Screens.logIn takes the four fields in
 * the order user, password, server and company, as the messages below show.
 */
package girdview.shengl.cn.tradeversion.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import girdview.shengl.cn.tradeversion.ErpRule;
import girdview.shengl.cn.tradeversion.MainActivity;
import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.Screens;
import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.util.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final ErpRule erp = new ErpRule();

    @Test
    public void eachEmptyFieldShowsItsMessageInTurn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        // Each call fills one more field, so each toast names the first field still empty. The
        // toasts are asserted straight away, so these messages come without waiting for any reply.
        Screens.logIn(login, "", "", "", "");
        assertEquals(login.getString(R.string.username_notnull), ShadowToast.getTextOfLatestToast());
        Screens.logIn(login, "demo", "", "", "");
        assertEquals(login.getString(R.string.pwd_notnull), ShadowToast.getTextOfLatestToast());
        Screens.logIn(login, "demo", "demo123", "", "");
        assertEquals(login.getString(R.string.ip_notnull), ShadowToast.getTextOfLatestToast());
        Screens.logIn(login, "demo", "demo123", erp.server().address(), "");
        assertEquals(login.getString(R.string.company_notnull), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightCredentialsStoreTheTokenAndOpenTheMainScreen() {
        MainActivity main = Screens.logIn(erp.server());

        assertEquals(main.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        // The token is random, so only its length, 32, is checked.
        assertEquals(32, ShareUtil.getInstance(main).getUserInfo().getToken().length());
        assertEquals("demo", ShareUtil.getInstance(main).getUserInfo().getUser_id());
        assertEquals("demo", ShareUtil.getInstance(main).getUserInfo().getUserName());
    }

    @Test
    public void aChineseUserIdLogsInToo() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        // A user id outside ASCII must come back unchanged from storage after the login.
        Screens.logIn(login, "王丽", "demo123", erp.server().address(), "1001");
        Screens.next(login, MainActivity.class);
        assertEquals("王丽", ShareUtil.getInstance(login).getUserInfo().getUser_id());
    }

    @Test
    public void wrongPasswordOrCompanyShowsItsState() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        Screens.logIn(login, "demo", "wrong", erp.server().address(), "1001");
        Screens.pumpUntil(() -> login.getString(R.string.two).equals(ShadowToast.getTextOfLatestToast()));
        Screens.logIn(login, "demo", "demo123", erp.server().address(), "9999");
        Screens.pumpUntil(() -> login.getString(R.string.three).equals(ShadowToast.getTextOfLatestToast()));
        Screens.logIn(login, "nobody", "demo123", erp.server().address(), "1001");
        Screens.pumpUntil(() -> login.getString(R.string.one).equals(ShadowToast.getTextOfLatestToast()));
        // None of the three failures started another screen or stored a user id.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", ShareUtil.getInstance(login).getUserInfo().getUser_id());
    }

    @Test
    public void languageSwitchReopensLoginInChineseThenEnglishAndIsKept() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        // The click finishes this screen and starts a new one. The kept "lanuge" value is "1"
        // after the switch to Chinese and "2" after the switch back to English.
        login.findViewById(R.id.tv_lanuge).performClick();
        assertTrue(login.isFinishing());
        LoginActivity chinese = Screens.next(login, LoginActivity.class);
        assertEquals("登录", ((TextView) chinese.findViewById(R.id.login_btn)).getText().toString());
        assertEquals("1", SharedPreferencesUtil.getString(chinese, "lanuge", null));

        chinese.findViewById(R.id.tv_lanuge).performClick();
        LoginActivity english = Screens.next(chinese, LoginActivity.class);
        assertEquals("Log in", ((TextView) english.findViewById(R.id.login_btn)).getText().toString());
        assertEquals("2", SharedPreferencesUtil.getString(english, "lanuge", null));
    }
}
