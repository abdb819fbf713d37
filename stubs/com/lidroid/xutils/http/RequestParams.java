// Stand-in for xUtils' RequestParams.
package com.lidroid.xutils.http;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> headers = new HashMap<>();
    public final Uri.Builder body = new Uri.Builder();

    /**
     * Duplicate names overwrite; xUtils keeps both.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        body.appendQueryParameter(name, value);
    }
}
