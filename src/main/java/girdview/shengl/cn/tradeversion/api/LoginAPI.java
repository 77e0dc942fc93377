/*
 * Requests a url the caller builds, sends no form parameters, and stores the reply's State,
 * Content and StateDesc strings for the caller.
 */
package girdview.shengl.cn.tradeversion.api;

import android.content.Context;

import com.hz.lib.webapi.WebAPI;

import girdview.shengl.cn.tradeversion.bean.CaigoListBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAPI extends WebAPI {
	Context context;
	public List<CaigoListBean> list;
	public String url;
	public String state,StateDesc;
	public String content;
	public LoginAPI(Context context) {
		super(context);
		this.context=context;
	}
	@Override
	protected String getURL() {
		// url must be set beforehand. Any query values have to travel inside it, because getParams
		// adds nothing.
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
			// The three keys are read in order, so a missing Content also leaves StateDesc unset.
			state=jsonObject.getString("State");
			content=jsonObject.getString("Content");
			StateDesc=jsonObject.getString("StateDesc");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns true in all cases, so callers inspect state.
		return true;
	}
	
}
