/*
 * Stand-in for the Pgyer update service (the SDK can't be had): the update on offer is the text
 * of the system property "pgyer.update" (see UpdateManagerListener), which a run may set; it is
 * announced when its version code is above the app's own.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.pgyersdk.javabean.AppBean;

public class PgyUpdateManager {
    public static final String UPDATE_PROPERTY = "pgyer.update";

    /**
     * The app builds its own dialog, so forcing the update changes nothing here.
     */
    public static void setIsForced(boolean isForced) {
    }

    /**
     * The stand-in reports only to a listener.
     */
    public static void register(Activity activity) {
    }

    public static void register(Activity activity, UpdateManagerListener listener) {
        String text = System.getProperty(UPDATE_PROPERTY);
        AppBean update = text == null ? null : UpdateManagerListener.getAppBeanFromString(text);
        if (update != null && update.getVersionCode() > versionCode(activity)) {
            listener.onUpdateAvailable(text);
        } else {
            listener.onNoUpdateAvailable();
        }
    }

    private static int versionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
