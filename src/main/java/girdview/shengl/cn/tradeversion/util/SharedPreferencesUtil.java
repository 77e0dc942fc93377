package girdview.shengl.cn.tradeversion.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Settings kept in the app's default preferences, such as "serverStr" and "lanuge".
 */
public class SharedPreferencesUtil {
    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }
}
