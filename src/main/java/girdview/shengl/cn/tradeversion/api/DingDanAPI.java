/*
 * Fetches order master rows filtered by Id and a date range, converting each row into a
 * CaigoListBean. Set Id, StartDate and EndDate, and getParams sends them with the user token. Read
 * state, StateDesc and list after analysisOutput has parsed the reply.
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

public class DingDanAPI extends WebAPI {
	public List<CaigoListBean> list;
	Context context;
	public String url;
	public String state;
	public String Id,StartDate,EndDate;
	public String StateDesc;
	public DingDanAPI(Context context) {
		super(context);
		this.context=context;
	}

	@Override
	protected String getURL() {
		String ip= SharedPreferencesUtil.getString(context,"serverStr",null);
		return "http://"+ip+"/api/bus/orderMaster";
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
		// Id, StartDate and EndDate are passed through unchanged. Any field left unassigned is put
		// into the map as null.
		params.put("Id", Id);
		params.put("StartDate", StartDate);
		params.put("EndDate", EndDate);
		// The token is read from the stored user info each time parameters are built.
		params.put("TK", ShareUtil.getInstance(context).getUserInfo().getToken());
	}

	@Override
	protected boolean analysisOutput(String json) {
		try {
			JSONObject jsonObject=new JSONObject(json);
			state=jsonObject.getString("State");
			StateDesc=jsonObject.getString("StateDesc");
			// The list is replaced only on State "0". Otherwise the previous list, or null,
			// remains.
			if(state.equals("0")){
				JSONArray jsonArray=jsonObject.getJSONArray("Content");
				list=new ArrayList<CaigoListBean>();
				for(int i=0;i<jsonArray.length();i++){
					JSONObject jsonObject1=jsonArray.getJSONObject(i);
					CaigoListBean lcListBean=new CaigoListBean();
					// No date is set on these beans. Only amount, quantity and BuyerName are
					// copied.
					lcListBean.setMoney(jsonObject1.getString("TotalAmt"));

					lcListBean.setNum(jsonObject1.getString("Qty"));
					lcListBean.setShop(jsonObject1.getString("BuyerName"));
					list.add(lcListBean);
				}
			}
		} catch (JSONException e) {
			// Any missing key stops the loop here, leaving the rows parsed so far in list.
			e.printStackTrace();
		}
		return true;
	}
}
