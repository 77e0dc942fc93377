/*
 * Stand-in for com.hz.lib's WebAPIListener (the com.hz.lib library can't be had): what a WebAPI
 * reports, all on the main thread.
 */
package com.hz.lib.webapi;

public interface WebAPIListener {
    void onStart();

    void onSuccess(String result);

    void onFail(int errCode, String errMessage);

    void onFinish();
}
