/*
 * Shows the bundled index.html in a full-screen WebView with JavaScript on, exposes a
 * JavaScriptInterface to the page as the object app, and hands the back key to that interface's
 * onBack instead of closing.
 */
package com.app.bthezi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.app.bthezi.activity.webView.JavaScriptInterface;

public class MainActivity extends Activity {
    WebView webView;
    JavaScriptInterface javaScriptInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        javaScriptInterface = new JavaScriptInterface(this, webView);
        // Added before loadUrl, since a WebView only injects objects into pages loaded after they
        // are added.
        webView.addJavascriptInterface(javaScriptInterface, "app");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            javaScriptInterface.onBack(keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
