/*
 * Requests a url the caller supplies and converts the reply's content array into CaigoListBean
 * items. Unlike the other endpoints, it expects lowercase "state" and "content" keys.
 */
package girdview.shengl.cn.tradeversion.api;

import android.content.Context;

import com.hz.lib.webapi.WebAPI;

import girdview.shengl.cn.tradeversion.bean.CaigoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineAPI extends WebAPI {
	Context context;
	public List<CaigoListBean> list;
	public String url;
	public String state;
	public MineAPI(Context context) {
		super(context);
		this.context=context;
	}
	@Override
	protected String getURL() {
		// url must be assigned before the request. No host lookup or token is added here.
		return url;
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
		
	}
	@Override
	protected boolean analysisOutput(String json) {
		try {
			JSONObject jsonObject=new JSONObject(json);
			state=jsonObject.getString("state");
			// Only state "0" rebuilds list; otherwise the previous list, or null, remains.
			if(state.equals("0")){
				JSONArray jsonArray=jsonObject.getJSONArray("content");
				list=new ArrayList<CaigoListBean>();
				for(int i=0;i<jsonArray.length();i++){
					JSONObject jsonObject1=jsonArray.getJSONObject(i);
					CaigoListBean lcListBean=new CaigoListBean();
					// The bean slots carry message data here: date holds name, money holds text,
					// num holds rDate and shop holds rTime.
					lcListBean.setDate(jsonObject1.getString("name"));
					lcListBean.setMoney(jsonObject1.getString("text"));
					lcListBean.setNum(jsonObject1.getString("rDate"));
					lcListBean.setShop(jsonObject1.getString("rTime"));
					list.add(lcListBean);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns true in all cases.
		return true;
	}
}
