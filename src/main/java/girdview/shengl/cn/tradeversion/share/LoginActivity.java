/*
 * Runs the login screen: it checks four inputs, asks the server for a random value for the user,
 * then sends a login request whose password hash includes that value, and on success saves the
 * token and opens MainActivity. The language link flips a stored "lanuge" preference between "1"
 * and "2", applies the matching locale through showLanguage and restarts this screen so the layout
 * reloads its strings. The two network calls are chained, with the second started from the first's
 * onSuccess, and one progress dialog spans both.
 */
package girdview.shengl.cn.tradeversion.share;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import girdview.shengl.cn.tradeversion.MainActivity;
import girdview.shengl.cn.tradeversion.R;
import girdview.shengl.cn.tradeversion.api.CodeAPI;
import girdview.shengl.cn.tradeversion.api.LoginAPI;
import girdview.shengl.cn.tradeversion.bean.ShareUtil;
import girdview.shengl.cn.tradeversion.bean.UserInfo;
import girdview.shengl.cn.tradeversion.util.Md;
import girdview.shengl.cn.tradeversion.util.SharedPreferencesUtil;

import java.util.Locale;

public class LoginActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_server)
    EditText etServer;
    @Bind(R.id.et_companyid)
    EditText etCompanyid;
    @Bind(R.id.login_btn)
    TextView loginBtn;
    @Bind(R.id.tv_lanuge)
    TextView tvLanuge;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginBtn.setOnClickListener(this);
        // Pre-fills the server field with a host and port; whatever the user leaves here is what
        // both request URLs are built from.
        etServer.setText("server.example:8027");
        // Applies the stored choice before any user action; with no stored value, the null falls
        // to the English branch of showLanguage.
        showLanguage(SharedPreferencesUtil.getString(this,"lanuge",null));
        tvLanuge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the stored value rather than on what is displayed: "1" becomes "2",
                // and anything else, including no value yet, becomes "1". So the first tap on a
                // fresh install switches to Chinese.
                if ("1".equals(SharedPreferencesUtil.getString(LoginActivity.this,"lanuge",null))){
                    SharedPreferencesUtil.putString(LoginActivity.this,"lanuge","2");
                    showLanguage("2");
                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                    // A new instance of this screen is started after finishing the current one
                    // because views already inflated keep their old strings; only a fresh
                    // setContentView picks up the new locale.
                    finish();
                    startActivity(intent);
                }
                else{
                    SharedPreferencesUtil.putString(LoginActivity.this,"lanuge","1");
                    showLanguage("1");
                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                    finish();
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * 显示语言信息
     * @param lanuge
     */
    protected void showLanguage(String lanuge) {
        //获取应用程序的应用资源
        Resources resources = getResources();
        //获取设置对象
        Configuration config = resources.getConfiguration();
        //获取屏幕对象
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Only "1" selects Simplified Chinese; "2", null or any other string selects English.
        if("1".equals(lanuge)){
            config.locale = Locale.SIMPLIFIED_CHINESE;
        }
        else{
            config.locale = Locale.ENGLISH;
        }
        // Writes the changed locale back into the app's Resources, so strings loaded from it
        // afterwards, including on the restarted screen, use that locale.
        resources.updateConfiguration(config, dm);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Fields are checked in the order username, password, server, company id, and only
                // the first empty one gets a toast. Nothing is sent until all four are filled.
                if (etUsername.getText().toString().equals("") || etUsername.getText().toString() == null) {
                    DialogUtils.getInstance(this).showShortToast(R.string.username_notnull);
                } else if (etPwd.getText().toString().equals("") || etPwd.getText().toString() == null) {
                    DialogUtils.getInstance(this).showShortToast(R.string.pwd_notnull);
                } else if (etServer.getText().toString() == null || etServer.getText().toString().equals("")) {
                    DialogUtils.getInstance(this).showShortToast(R.string.ip_notnull);
                } else if (etCompanyid.getText().toString().equals("") || etCompanyid.getText().toString() == null) {
                    DialogUtils.getInstance(this).showShortToast(R.string.company_notnull);
                } else {
                    // The dialog cannot be cancelled and stays up across both requests. It is
                    // closed either in the random request's onFail or in the login request's
                    // onFinish.
                    DialogUtils.getInstance(this).showProgressDialog("", R.string.logining,false);
                    // The server text is saved to preferences and read back into a final local, so
                    // both anonymous callbacks can build their URLs from it.
                    SharedPreferencesUtil.putString(this,"serverStr",etServer.getText().toString());
                    final String serverStr = SharedPreferencesUtil.getString(this,"serverStr",null);
                    final CodeAPI codeAPI = new CodeAPI(this);
                    // The user id is percent-encoded with Uri.encode, so "a b" is sent as "a%20b";
                    // the server string is inserted exactly as typed.
                    codeAPI.url = "http://" + serverStr  + "/api/random?userid=" + Uri.encode(etUsername.getText().toString());
                    System.out.print(codeAPI.url);
                    // onFinish is left empty here so that the progress dialog stays open while the
                    // login request started in onSuccess is still running.
                    codeAPI.doHttpGet(new WebAPIListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onSuccess(String result) {
                                final LoginAPI loginAPI = new LoginAPI(LoginActivity.this);
                                Md md = new Md();
                                // The typed password is hashed with getMD5 and uppercased. That
                                // string, a colon and the random value from codeAPI.content are
                                // then hashed again and uppercased. With random value R, the value
                                // sent is upper(MD5(upper(MD5(password)) + ":" + R)).
                                String pwdMd5 = md.getMD5(etPwd.getText().toString()).toUpperCase();
                            Log.e("md5",md.getMD5("8018"));
                                String loginMd5 = md.getMD5(pwdMd5 + ":" + codeAPI.content).toUpperCase();
                            // The typed password never goes into the URL, only the combined hash.
                            // The user id and company id are percent-encoded, while passwd is
                            // appended as is.
                            loginAPI.url = "http://" + serverStr  + "/api/login?userid=" + Uri.encode(etUsername.getText().toString()) + "&passwd=" + loginMd5 + "&orgid=" + Uri.encode(etCompanyid.getText().toString());
                                loginAPI.doHttpGet(new WebAPIListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Closes the dialog opened at the button press once the
                                        // login request ends.
                                        DialogUtils.getInstance(LoginActivity.this).dismissProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        // State "0" means accepted. The returned content is stored
                                        // as the token, and the username fills both user_id and
                                        // userName of the saved UserInfo before MainActivity opens
                                        // and this screen finishes.
                                        if(loginAPI.state.equals("0")){
                                            UserInfo ui = new UserInfo();
                                            ui.setToken(loginAPI.content);
                                            ui.setUser_id(etUsername.getText().toString());
                                            ui.setUserName(etUsername.getText().toString());
                                            ShareUtil mSharedUtil = ShareUtil.getInstance(LoginActivity.this);
                                            mSharedUtil.setUserInfo(ui);
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.login_success);
                                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                        else if(loginAPI.state.equals("1")){
                                            // States "1" to "11" each show their own string
                                            // resource; any other state ends with no message
                                            // shown.
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.one);
                                        }
                                        else if(loginAPI.state.equals("2")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.two);
                                        }
                                        else if(loginAPI.state.equals("3")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.three);
                                        }
                                        else if(loginAPI.state.equals("4")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.four);
                                        }
                                        else if(loginAPI.state.equals("5")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.five);
                                        }
                                        else if(loginAPI.state.equals("6")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.six);
                                        }
                                        else if(loginAPI.state.equals("7")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.seven);
                                        }
                                        else if(loginAPI.state.equals("8")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.eight);
                                        }
                                        else if(loginAPI.state.equals("9")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.nine);
                                        }
                                        else if(loginAPI.state.equals("10")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.ten);
                                        }
                                        else if(loginAPI.state.equals("11")){
                                            DialogUtils.getInstance(LoginActivity.this).showShortToast(R.string.tenone);
                                        }

                                    }

                                    @Override
                                    public void onFail(int errCode, String errMessage) {
                                        // Shows the error text passed by the request library as a
                                        // short toast.
                                        DialogUtils.getInstance(LoginActivity.this).showShortToast(errMessage);
                                    }
                                });
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            // The dialog must be closed here: with the first request failed, no
                            // login request starts, so no later onFinish will close it.
                            DialogUtils.getInstance(LoginActivity.this).dismissProgressDialog();
                            DialogUtils.getInstance(LoginActivity.this).showShortToast(errMessage);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
