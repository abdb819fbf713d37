// Stand-in for rapid's Build: user data and HTTP.
package org.rapid.library.rapids;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.http.RequestParams;

import org.rapid.library.rapids.callback.Callback;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class Build {

    public boolean saveData(Context context, String key, String data) {
        return context.getSharedPreferences("rapid", Context.MODE_PRIVATE).edit().putString(key, data).commit();
    }

    public String getData(Context context, String key) {
        return context.getSharedPreferences("rapid", Context.MODE_PRIVATE).getString(key, "");
    }

    public void sendHttpRequest(String url, RequestParams params, Callback callback) {
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                params.headers.forEach(connection::setRequestProperty);
                String body = params.body.build().getEncodedQuery();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(body.getBytes());
                }
                String response = new String(connection.getInputStream().readAllBytes());
                new Handler(Looper.getMainLooper()).post(() -> callback.callback(response));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
