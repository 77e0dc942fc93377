/*
 * Robolectric tests of the company information screen against the ErpServer that ErpRule starts
 * fresh for each test. One test checks every shown field and the back button. Another expects the
 * state description as a toast when the stored token has expired. A third uses a local HttpServer
 * whose decoding path fails, to check which fields stay empty.
 */
package girdview.shengl.cn.tradeversion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import girdview.shengl.cn.tradeversion.ErpRule;
import girdview.shengl.cn.tradeversion.MainActivity;
import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.Screens;
import girdview.shengl.cn.tradeversion.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompanyMessageActivityTest {
    @Rule
    public final ErpRule erp = new ErpRule();
    private MainActivity main;

    @Before
    public void logIn() {
        // Logging in first stores the token and the server address that the screen reads when it
        // loads.
        main = Screens.logIn(erp.server());
    }

    @Test
    public void showsTheCompanyRecordWithNameAddressAndContactDecoded() {
        CompanyMessageActivity company = Robolectric.setupActivity(CompanyMessageActivity.class);
        // The screen fills its views after an asynchronous reply, so the test waits until the
        // contact field has text before reading any view.
        Screens.pumpUntil(() -> ((TextView) company.findViewById(R.id.tv_people)).length() > 0);

        // The order of these ids matches the order of the parts in the joined expected string
        // below.
        int[] fields = {R.id.tv_company_name, R.id.tv_address, R.id.tv_people, R.id.tv_shuinum, R.id.tv_telenum,
                R.id.tv_openbank, R.id.tv_userid, R.id.tv_userid_tele, R.id.tv_message};
        String[] shown = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            shown[i] = ((TextView) company.findViewById(fields[i])).getText().toString();
        }
        assertEquals("杭州华信贸易有限公司|杭州市西湖区文三路 88 号|王建国|91330106MA2B0X1234|0571-88001234|"
                + "Bank of Hangzhou, Wensan Road|3301040160001234567|13800571234|Wholesale of metals and textiles", String.join("|", shown));
        company.findViewById(R.id.tv_company_back).performClick();
        assertTrue(company.isFinishing());
    }

    @Test
    public void aNonZeroStateShowsItsStateDesc() {
        // The replaced token makes the server answer with a non-zero state, and the screen's only
        // visible reaction is the toast.
        Screens.expireLogin(main);
        Robolectric.setupActivity(CompanyMessageActivity.class);
        Screens.pumpUntil(() -> "Login has expired, please log in again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedDecodingShowsItsTextAndLeavesTheNamesEmpty() throws Exception {
        // Paths ending in /dec answer with State 11 and the error text as Content. Every other
        // path answers with one record whose only non-empty field is TaxNumber "1".
        HttpServer server = Screens.serve(path -> path.endsWith("/dec")
                ? "{\"State\": \"11\", \"StateDesc\": \"\", \"Content\": \"Unknown error\"}"
                : "{\"State\": \"0\", \"StateDesc\": \"\", \"Content\": [{\"ComGroupName\": \"\", \"Address\": \"\","
                + " \"TaxNumber\": \"1\", \"TelNumber\": \"\", \"DepositBank\": \"\", \"AccountNumer\": \"\","
                + " \"LinkMan\": \"\", \"TelNumber1\": \"\", \"Remarks\": \"\"}]}");
        // serverStr is stored as host:port with no scheme, and it now points the screen at this
        // local server instead of the one used for login.
        SharedPreferencesUtil.putString(main, "serverStr", "127.0.0.1:" + server.getAddress().getPort());

        CompanyMessageActivity company = Robolectric.setupActivity(CompanyMessageActivity.class);
        Screens.pumpUntil(() -> "Unknown error".equals(ShadowToast.getTextOfLatestToast()));
        server.stop(0);
        // The tax number is shown as received, while the company name, which depends on the failed
        // decoding, stays empty.
        assertEquals("1", ((TextView) company.findViewById(R.id.tv_shuinum)).getText().toString());
        assertEquals("", ((TextView) company.findViewById(R.id.tv_company_name)).getText().toString());
    }
}
