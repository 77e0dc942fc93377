/*
 * Checks how MineAPI turns a message reply into CaigoListBean rows. The test points the API's url
 * field at a local HttpServer, runs doHttpGet and pumps the main looper until the listener's
 * onFinish fires. It then compares the first parsed row, which carries name, text, rDate and rTime
 * in the date, money, num and shop fields.
 */
package girdview.shengl.cn.tradeversion.api;

import static org.junit.Assert.assertEquals;

import com.hz.lib.webapi.WebAPIListener;
import com.sun.net.httpserver.HttpServer;

import girdview.shengl.cn.tradeversion.Screens;
import girdview.shengl.cn.tradeversion.bean.CaigoListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineAPITest {
    @Test
    public void readsTheMessageRowsThatItsUrlServes() throws Exception {
        HttpServer messages = Screens.serve(path -> "{\"state\": \"0\", \"content\": [{\"name\": \"Notice\","
                + " \"text\": \"Stocktaking on Friday\", \"rDate\": \"2026-12-18\", \"rTime\": \"09:00\"}]}");
        MineAPI mineAPI = new MineAPI(RuntimeEnvironment.getApplication());
        // The url field is assigned directly from this package, so the request goes to the local
        // server whatever path it would otherwise use.
        mineAPI.url = "http://127.0.0.1:" + messages.getAddress().getPort() + "/messages";
        boolean[] done = {false};
        // Only onFinish matters here; the flag is the signal that parsing has ended, whether the
        // request succeeded or failed.
        mineAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }

            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        // Listener callbacks are delivered through the main looper, so the test pumps it instead
        // of sleeping.
        Screens.pumpUntil(() -> done[0]);
        messages.stop(0);

        CaigoListBean row = mineAPI.list.get(0);
        assertEquals("Notice|Stocktaking on Friday|2026-12-18|09:00",
                row.getDate() + "|" + row.getMoney() + "|" + row.getNum() + "|" + row.getShop());
    }
}
