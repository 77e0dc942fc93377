/*
 * Posts the string in str, with the user token, to the server's "dec" function and keeps the
 * returned text in StateDesc. Set str before the request, then read state and StateDesc after
 * analysisOutput has run.
 */
package girdview.shengl.cn.tradeversion.api;

import android.content.Context;
import android.util.Log;

import com.hz.lib.webapi.WebAPI;

import girdview.shengl.cn.tradeversion.bean.CaigoListBean;
import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JieAPI extends WebAPI {
	public List<CaigoListBean> list;
	Context context;
	public String url;
	public String state;
	public String str;
	public String StartDate,EndDate;
	public String StateDesc;
	public JieAPI(Context context) {
		super(context);
		this.context=context;
	}

	@Override
	protected String getURL() {
		String ip= SharedPreferencesUtil.getString(context,"serverStr",null);
		return "http://"+ip+"/api/func/dec";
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
		// str is sent as given, or as null if it was never assigned.
		params.put("str", str);
		params.put("TK", ShareUtil.getInstance(context).getUserInfo().getToken());
	}

	@Override
	protected boolean analysisOutput(String json) {
		try {
			JSONObject jsonObject=new JSONObject(json);
			// Content is read whatever State says. If a reply lacks that key, parsing stops and
			// StateDesc keeps its previous value.
			state=jsonObject.getString("State");
			// the decoded text is returned in "Content"
			StateDesc=jsonObject.getString("Content");
			// The result is written to the error log under the tag "ccc".
			Log.e("ccc",StateDesc);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns true even when the reply could not be parsed.
		return true;
	}
}
