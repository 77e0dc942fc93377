/*
 * Fetches stock master rows for a date range and turns the JSON reply into CaigoListBean objects.
 * The caller sets StartDate and EndDate, then starts the request through WebAPI. getURL and
 * getParams supply the address and form fields. analysisOutput then fills state, StateDesc and
 * list, which the caller reads once the request finishes.
 */
package girdview.shengl.cn.tradeversion.api;

import android.content.Context;

import com.hz.lib.webapi.WebAPI;

import girdview.shengl.cn.tradeversion.bean.CaigoListBean;
import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutKuAPI extends WebAPI {
    public List<CaigoListBean> list;
    public String url ;
    public String StartDate;
    public String EndDate;
    public String state;
    public String StateDesc;
    Context context;
    public OutKuAPI(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected String getURL() {
        String url = SharedPreferencesUtil.getString(context,"serverStr",null);
        return "http://" + url + "/api/bus/stockMaster";
    }

    @Override
    protected String getNAMESPACE() {
        return null;
    }

    @Override
    protected String getMethodName() {
        return null;
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("StartDate",StartDate);
        params.put("EndDate",EndDate);
        // The token is read again from the "userInfo" preferences on each request; if none was
        // saved, an empty string is sent.
        params.put("TK", ShareUtil.getInstance(context).getUserInfo().getToken());
    }

    @Override
    protected boolean analysisOutput(String output) {
        try {
            JSONObject jsonObject = new JSONObject(output);
            state = jsonObject.getString("State");
            StateDesc = jsonObject.getString("StateDesc");
            // Only state "0" rebuilds list. Any other state leaves list as it was, which is null
            // on a fresh instance.
            if (state.equals("0")){
                JSONArray jsonArray = jsonObject.getJSONArray("Content");
                list = new ArrayList<CaigoListBean>();
                for (int i = 0;i<jsonArray.length();i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    CaigoListBean lcListBean = new CaigoListBean();
                    // Reply keys map onto setters as they stand: CodeID to date, Name to money,
                    // BoxQty to num and BuyerName to shop. A Content array of three objects gives
                    // three beans in the same order.
                    lcListBean.setDate(object.getString("CodeID"));
                    lcListBean.setMoney(object.getString("Name"));
                    lcListBean.setNum(object.getString("BoxQty"));
                    lcListBean.setShop(object.getString("BuyerName"));
                    list.add(lcListBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing key or bad JSON is caught above, yet true is returned either way, and fields
        // set before the failure keep their parsed values.
        return true;
    }
}
