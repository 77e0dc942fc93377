/*
 * Stores the logged-in user's id, name and token, plus a first-use flag, in two private
 * SharedPreferences files, "userInfo" and "firstLogin". A single lazily created instance comes
 * from getInstance. Each call to getInstance also swaps in the application context, which the
 * other methods use to open the files.
 */
package girdview.shengl.cn.tradeversion.bean;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtil {
    private static ShareUtil mSharedUtil;
    Context mContext;
    private UserInfo userInfo = null;
    private ShareUtil() {

    }
    public static ShareUtil getInstance(Context context) {
        if (mSharedUtil == null) {
            mSharedUtil = new ShareUtil();
        }
        mSharedUtil.mContext = context.getApplicationContext();
        return mSharedUtil;
    }
    public UserInfo getUserInfo() {
        SharedPreferences share = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // A new UserInfo is built on every call, with an empty string for any key never saved.
        userInfo = new UserInfo();
        userInfo.setUser_id(share.getString("user_id", ""));
        userInfo.setUserName(share.getString("userName", ""));
        userInfo.setToken(share.getString("token",""));
        return userInfo;
    }
    public void setUserInfo(UserInfo userInfo) {
        SharedPreferences share = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putString("user_id", userInfo.getUser_id());
        editor.putString("userName", userInfo.getUserName());
        editor.putString("token", userInfo.getToken());
        // commit blocks until the write finishes, so values are in place when this returns.
        editor.commit();
    }
    /**
     * 判断app首次使用
     */
    public boolean getIsFirstLogin()  {
        SharedPreferences loginPre = mContext.getSharedPreferences("firstLogin", Context.MODE_PRIVATE);
        // Defaults to true when the flag was never stored, so a fresh install counts as first use.
        return loginPre.getBoolean("firstLogin",true);
    }
    public void setFirstLogin(boolean isFist){
        if (mContext != null){
            SharedPreferences loginPre = mContext.getSharedPreferences("firstLogin", Context.MODE_PRIVATE);
            loginPre.edit().putBoolean("firstLogin",isFist).commit();
        }
    }
    public void clearLoginInfo() {
        SharedPreferences share = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // Removes every key in "userInfo"; the "firstLogin" file is left alone.
        editor.clear();
        editor.commit();
    }
}
