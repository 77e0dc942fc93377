/*
 * Stand-in for com.hz.lib's WebAPI (the com.hz.lib library can't be had): one HTTP request to
 * getURL() off the main thread, a POST sending getParams as form fields; the reply goes through
 * analysisOutput and the listener on the main thread.
 */
package com.hz.lib.webapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class WebAPI {
    public WebAPI(Context context) {
    }

    protected abstract String getURL();

    protected abstract String getNAMESPACE();

    protected abstract String getMethodName();

    protected abstract void getParams(HashMap<String, Object> params);

    /**
     * Reads the reply into the subclass's fields; false makes the request fail.
     */
    protected abstract boolean analysisOutput(String output);

    public void doHttpGet(WebAPIListener listener) {
        request(null, listener);
    }

    public void doHttpPost(WebAPIListener listener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        getParams(params);
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            form.append(form.length() == 0 ? "" : "&").append(encode(param.getKey())).append('=')
                    .append(encode(value == null ? "" : value.toString()));
        }
        request(form.toString(), listener);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void request(final String form, final WebAPIListener listener) {
        listener.onStart();
        final String url = getURL();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                String body;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    if (form != null) {
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream out = connection.getOutputStream();
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                        out.close();
                    }
                    code = connection.getResponseCode();
                    body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                } catch (IOException e) {
                    body = e.toString();
                }
                final int status = code;
                final String reply = body;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status / 100 == 2 && analysisOutput(reply)) {
                            listener.onSuccess(reply);
                        } else {
                            listener.onFail(status, reply);
                        }
                        listener.onFinish();
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
