/*
 * Stand-in for the Pgyer update SDK's UpdateManagerListener (the SDK can't be had): the update
 * text is JSON, {"versionCode": 2, "downloadURL": "http://..."}; the download goes to the system.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {
    public abstract void onNoUpdateAvailable();

    public abstract void onUpdateAvailable(String result);

    /**
     * The update that the text names, or null when it is no update text.
     */
    public static AppBean getAppBeanFromString(String result) {
        try {
            JSONObject json = new JSONObject(result);
            return new AppBean(json.getInt("versionCode"), json.getString("downloadURL"));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
