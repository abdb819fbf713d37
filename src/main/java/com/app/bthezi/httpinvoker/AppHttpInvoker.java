/*
 * Requests version information from a server, sending the given version and the type Android as
 * body parameters, and hands the caller's callback straight to the rapid HTTP sender.
 */
package com.app.bthezi.httpinvoker;

import com.lidroid.xutils.http.RequestParams;

import org.rapid.library.rapid;
import org.rapid.library.rapids.callback.Callback;

public class AppHttpInvoker {

    /**
     * 服务器版本
     */
    public void version(String version, Callback callback) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("version", version);
        params.addBodyParameter("type", "Android");

        rapid.getBuild().sendHttpRequest("http://api.app.example/api2/api/getVersion", params, callback);
    }


}
