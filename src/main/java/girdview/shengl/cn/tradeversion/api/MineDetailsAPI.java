/*
 * Fetches the company profile for the logged-in user and copies the first returned entry into a
 * CompanyBean. The token travels in the URL query string rather than through getParams, so no
 * fields need setting. After analysisOutput runs, read state, StateDesc and companyBean.
 */
package girdview.shengl.cn.tradeversion.api;

import android.content.Context;

import com.hz.lib.webapi.WebAPI;

import girdview.shengl.cn.tradeversion.bean.CompanyBean;
import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.util.SharedPreferencesUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineDetailsAPI extends WebAPI {
	public CompanyBean companyBean;
	public String url;
	public String state,StateDesc;
	Context context;
	public MineDetailsAPI(Context context) {
		super(context);
		this.context=context;
	}
	@Override
	protected String getURL() {
		String ip= SharedPreferencesUtil.getString(context,"serverStr",null);
		// The token is appended to the query string as-is and is read each time the URL is built.
		return "http://"+ip+"/api/bus/companyInfor?TK="+ShareUtil.getInstance(context).getUserInfo().getToken();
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
			StateDesc=jsonObject.getString("StateDesc");
			// On any State other than "0", companyBean keeps its previous value.
			if(state.equals("0")){
				JSONArray jsonArray=jsonObject.getJSONArray("Content");
					// only the first company entry is used
					JSONObject jsonObject1=jsonArray.getJSONObject(0);
					// An empty Content array makes getJSONObject(0) throw, which leaves
					// companyBean unchanged. Because the bean is assigned before the setters run,
					// a missing key after this line leaves it only partly filled.
					companyBean=new CompanyBean();
					companyBean.setCname(jsonObject1.getString("ComGroupName"));
					companyBean.setAddress(jsonObject1.getString("Address"));
					companyBean.setShuinum(jsonObject1.getString("TaxNumber"));
					// TelNumber fills the company phone, and TelNumber1 fills the contact's phone.
					companyBean.setCphone(jsonObject1.getString("TelNumber"));
					companyBean.setOpenbank(jsonObject1.getString("DepositBank"));
					companyBean.setId(jsonObject1.getString("AccountNumer"));
					companyBean.setName(jsonObject1.getString("LinkMan"));
					companyBean.setPhone(jsonObject1.getString("TelNumber1"));
					companyBean.setMessage(jsonObject1.getString("Remarks"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns true whether or not parsing succeeded.
		return true;
	}
}
