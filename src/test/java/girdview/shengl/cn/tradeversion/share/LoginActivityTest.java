package girdview.shengl.cn.tradeversion.share;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import girdview.shengl.cn.tradeversion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void eachEmptyFieldShowsItsMessageInTurn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        TextView button = login.findViewById(R.id.login_btn);
        ((TextView) login.findViewById(R.id.et_server)).setText("");

        button.performClick();
        assertEquals(login.getString(R.string.username_notnull), ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_username)).setText("demo");
        button.performClick();
        assertEquals(login.getString(R.string.pwd_notnull), ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_pwd)).setText("secret");
        button.performClick();
        assertEquals(login.getString(R.string.ip_notnull), ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_server)).setText("localhost:1");
        button.performClick();
        assertEquals(login.getString(R.string.company_notnull), ShadowToast.getTextOfLatestToast());
    }
}
