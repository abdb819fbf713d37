/*
 * Exposes device features to JavaScript running in a WebView: dialogs and toasts through the rapid
 * View helper, key-value storage through its Build helper, launching the video screen or a
 * browser, reading the app version, a native signature, and a search request. Methods marked with
 * the JavascriptInterface annotation are the ones the page can call, while onBack is called from
 * Java to pass key presses into the page. Results that arrive later, a confirm choice or a search
 * response, go back by building a snippet that calls a page-supplied function and running it in
 * the same WebView.
 */
package com.app.bthezi.activity.webView;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.app.bthezi.activity.VideoActivity;
import com.app.sign.XSing;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lidroid.xutils.http.RequestParams;

import org.rapid.library.rapid;
import org.rapid.library.rapids.Build;
import org.rapid.library.rapids.View;
import org.rapid.library.rapids.callback.Callback;

public class JavaScriptInterface {

    /**
     * Used for every dialog, storage call and activity launch; the constructor stores it as given.
     */
    Context context;
    WebView webView;
    Build build;
    View uiView;

    public JavaScriptInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.build = new Build();
        this.uiView = new View();
    }

    /**
     * 提示框
     *
     * @param title 标题
     * @param msg   信息
     */
    @android.webkit.JavascriptInterface
    public void alert(String title, String msg) {
        uiView.alert(context, title, msg);
    }

    /**
     * Toast
     *
     * @param msg 信息
     */
    @android.webkit.JavascriptInterface
    public void toast(String msg) {
        uiView.toast(context, msg);
    }

    /**
     * 确认框
     *
     * @param title 标题
     * @param msg   信息
     */
    @android.webkit.JavascriptInterface
    public void confirm(String title, String msg) {
        // Passes no callback, so the user's choice is not reported back to the page; the two
        // labels are cancel and confirm.
        uiView.confirm(context, title, msg, null, new String[]{"取消", "确定"});
    }

    /**
     * 确认框
     *
     * @param title    标题
     * @param msg      信息
     * @param callback 回调
     */
    @android.webkit.JavascriptInterface
    public void confirm(String title, String msg, final String callback) {
        uiView.confirm(context, title, msg, new Callback() {
            @Override
            public void callback(Object o) {
                // Calls the page function named by callback with the chosen value in double
                // quotes, e.g. callback onOk and value 1 give javascript:onOk("1").
                webView.loadUrl("javascript:" + callback + "(\"" + o.toString() + "\")");
            }
        }, new String[]{"取消", "确定"});
    }

    /**
     * 显示进度框
     *
     * @param msg 信息
     * @return 进度框接口
     */
    @android.webkit.JavascriptInterface
    public progress showProgress(String msg) {
        KProgressHUD progressHUD = uiView.showProgress(context, msg);
        // Wraps the HUD so the page can dismiss it later through the wrapper's close method.
        return new progress(progressHUD);
    }

    /**
     * 关闭进度框
     */
    @android.webkit.JavascriptInterface
    public void closeProgress(KProgressHUD progressDialog) {
        uiView.closeProgress(progressDialog);
    }

    /**
     * 存储用户数据
     *
     * @param key  索引值
     * @param data 用户数据
     * @return true or false
     */
    @android.webkit.JavascriptInterface
    public boolean saveData(String key, String data) {
        return build.saveData(context, key, data);
    }

    /**
     * 取出用户数据
     *
     * @param key 用户索引值
     * @return 取得用户数据或空数据
     */
    @android.webkit.JavascriptInterface
    public String getData(String key) {
        return build.getData(context, key);
    }

    /**
     * 播放器
     *
     * @param url  url
     * @param cookie cookie
     */
    @android.webkit.JavascriptInterface
    public void play(String url, String cookie, String title) {

        // The intent below carries no extras; URL, cookie and title go through build's storage
        // under the fixed keys url, cookie and title, replacing earlier values.
        build.saveData(context,"url" ,url);
        build.saveData(context,"cookie" ,cookie);
        build.saveData(context,"title" ,title);

        Intent intent = new Intent(context , VideoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转浏览器
     * */
    @android.webkit.JavascriptInterface
    public void openUrl(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent); //启动浏览器
    }

    /**
     * 获取当前应用程序版本
     * @return 版本名称
     * */
    @android.webkit.JavascriptInterface
    public String getVersion(){
        // Stays empty when the lookup throws NameNotFoundException, so the page gets an empty
        // string instead of an error.
        String version = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }


    /**
     * 返回签名信息
     * @param str 请求地址
     * @return 签名信息
     * */
    @android.webkit.JavascriptInterface
    public String getSign(String str){
        // Result comes entirely from the native method in XSing.
        return XSing.getSign(str);
    }






    /**
     * 搜索列表数据
     * */
   @android.webkit.JavascriptInterface
    public void getSearchListData(String page , String keyword , final String callback){
       // Built by plain concatenation, e.g. keyword abc and page 2 give a path ending in
       // /search/abc/page/2.
       String url = "https://btso.pw/search/"+keyword+"/page/"+page;
        RequestParams params = new RequestParams();
        params.addHeader("Accept-Language" ,"zh-CN,zh;q=0.8");
        rapid.getBuild().sendHttpRequest(url, params, new Callback() {
            @Override
            public void callback(Object o) {
                String response = o.toString();
                // Makes the text fit inside a single-quoted JavaScript literal: backslashes are
                // doubled first so the ones added next are not doubled again, then both quote
                // kinds get a backslash and line breaks are dropped, so a'b\c becomes a\'b\\c.
                response = response.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"").replaceAll("'", "\\\\'").replaceAll("\n", "").replaceAll("\r", "");

                // The callback sits inside a double-quoted eval string, so its quotes are escaped
                // and line breaks removed; its backslashes are left unchanged.
                String newCallback = callback.replaceAll("\"", "\\\\\"").replaceAll("'", "\\\\'").replaceAll("\n", "").replaceAll("\r", "");

                // Evaluates the callback text as an expression applied to result, so the page may
                // pass a function name or a whole function expression.
                final String js = "var result = '" + response + "';" + "eval(\"(" + newCallback + ")(result)\")";

                // evaluateJavascript exists from KitKat on and its returned value is ignored;
                // older systems run the same snippet through a javascript: URL.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

                    webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } else {

                    webView.loadUrl("javascript:" + js);
                }
            }
        });
    }



























    /**
     * 默认返回
     *
     * @param keyCode 按键码
     */
    public void onBack(final int keyCode) {
        // Calls the page's onBack only when it is defined as a function, so pages without one see
        // no error; keyCode 4 yields onBack(4).
        webView.loadUrl("javascript:'function' === typeof onBack ? onBack(" + keyCode + ") : null;");
    }

    /**
     * 进度框接口类
     */
    public class progress {
        private KProgressHUD progressDialog;

        public progress(KProgressHUD progressDialog) {
            this.progressDialog = progressDialog;
        }

        @android.webkit.JavascriptInterface
        public void close() {
            // Annotated so page script holding the wrapper returned by showProgress can dismiss
            // the dialog.
            progressDialog.dismiss();
        }
    }
}
