/*
 * Sends a request with no parameters to a url the caller supplies, and keeps the reply's Content
 * string when State is "0".
 */
package girdview.shengl.cn.tradeversion.api;

import android.content.Context;
import android.util.Log;

import com.hz.lib.webapi.WebAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeAPI extends WebAPI {
	public String url;
	public String state;
	public String content,data,messge,timeout;
	public CodeAPI(Context context) {
		super(context);
	}
	@Override
	protected String getURL() {
		// The caller must set url before the request, because nothing else builds it.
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
			state=jsonObject.getString("State");
			// content is updated only on State "0" and otherwise keeps its previous value. Log.e
			// writes it to the error log under the tag "data".
			if(state.equals("0")){
				content=jsonObject.getString("Content");
				Log.e("data",content);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns true even when parsing fails.
		return true;
	}
}
