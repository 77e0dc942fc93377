/*
 * Stand-in for the Pgyer update SDK's AppBean (the SDK can't be had): the update that the
 * stand-in update service announces.
 */
package com.pgyersdk.javabean;

public class AppBean {
    private final int versionCode;
    private final String downloadURL;

    public AppBean(int versionCode, String downloadURL) {
        this.versionCode = versionCode;
        this.downloadURL = downloadURL;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
