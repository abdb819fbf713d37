/*
 * Robolectric tests of MainActivity's page bridge: each test takes the app JavaScriptInterface
 * from the shadowed WebView, calls its methods and checks what the shadows record. The network
 * test runs its own HTTP and HTTPS servers on ports 80 and 443 and polls the main looper until
 * both replies arrive.
 */
package com.app.bthezi.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.app.bthezi.activity.webView.JavaScriptInterface;
import com.app.bthezi.httpinvoker.AppHttpInvoker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.sun.net.httpserver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test object per test method, so these initializers give each test its own
     * activity, WebView and bridge.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowWebView page = shadowOf(activity.webView);
    JavaScriptInterface bridge = (JavaScriptInterface) page.getJavascriptInterface("app");

    @Test
    public void startLoadsThePageAndHandsBackToIt() {
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", page.getLastLoadedUrl());
        // 4 is KEYCODE_BACK; the null event is never read on the back branch.
        activity.onKeyDown(4, null);
        assertTrue(page.getLastLoadedUrl().endsWith("onBack(4) : null;"));
    }

    @Test
    public void dialogsToastAndProgress() {
        bridge.alert("Title", "Message");
        assertEquals("Message", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        bridge.toast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        bridge.confirm("Title", "Message", "answer");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        bridge.confirm("Title", "Message");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The first confirm names the callback answer and is cancelled, so its negative label
        // reaches the page. The second has no callback, so that URL stays last.
        assertEquals("javascript:answer(\"取消\")", page.getLastLoadedUrl());

        bridge.showProgress("Wait").close();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        bridge.showProgress("Wait");
        KProgressHUD hud = (KProgressHUD) ShadowDialog.getLatestDialog();
        assertEquals("Wait", shadowOf(hud).getMessage());
        bridge.closeProgress(hud);
        assertFalse(hud.isShowing());
    }

    @Test
    public void playOpensTheVideoScreen() {
        bridge.play("http://video.example/a", "session=1", "Film");
        // The activity is built from the intent that play started. VideoActivity reads url, cookie
        // and title from Build's stored data, so these checks show that play stored all three.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Object player = video.item.getVideoContext();
        // mUri and mHeaders are private fields of the platform VideoView, read by reflection since
        // it has no getters for them.
        assertEquals("http://video.example/a", ReflectionHelpers.getField(player, "mUri").toString());
        assertEquals("{Cookie=session=1}", ReflectionHelpers.getField(player, "mHeaders").toString());
        assertEquals("Film", video.item.getVideoTitleText().getText().toString());
        video.item.getVideoBtnPlay().performClick();
        assertFalse(video.item.getVideoContext().isPlaying());
    }

    @Test
    public void userDataOpenUrlVersionAndSign() {
        bridge.saveData("key", "data");
        // A new bridge sees the saved value, so it is stored outside the bridge object; a key
        // never saved reads as an empty string.
        assertEquals("data", new JavaScriptInterface(activity, activity.webView).getData("key"));
        assertEquals("", bridge.getData("unknown"));
        bridge.openUrl("http://site.example/");
        assertEquals("http://site.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("1.0", bridge.getVersion());
        assertEquals("af63dc4c8601ec8c", bridge.getSign("a"));
    }

    @Test
    public void searchAndServerVersionReachTheirCallbacks() throws Exception {
        HttpsServer secureServer = HttpsServer.create(new InetSocketAddress(443), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        Map<String, String> requests = new HashMap<>();
        for (HttpServer server : new HttpServer[]{secureServer, HttpServer.create(new InetSocketAddress(80), 0)}) {
            server.createContext("/", exchange -> {
                // Records the path, the Accept-Language list and the body per method; a missing
                // header prints as null, hence the POST record starting with null.
                requests.put(exchange.getRequestMethod(), exchange.getRequestURI() + " " + exchange.getRequestHeaders()
                        .get("Accept-Language") + new String(exchange.getRequestBody().readAllBytes()));
                exchange.sendResponseHeaders(200, 0);
                // The apostrophe checks escaping: the search reply must reach the page as 'it\'s'.
                exchange.getResponseBody().write("it's".getBytes());
                exchange.close();
            });
            server.start();
        }
        Object[] reply = new Object[1];
        bridge.getSearchListData("2", "cat", "show");
        new AppHttpInvoker().version("1.0", o -> reply[0] = o);
        // Waits at most 200 rounds of 50 ms, about 10 s, idling the main looper each round so
        // callbacks posted to it run.
        for (int i = 0; i < 200 && (reply[0] == null || page.getLastEvaluatedJavascript() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("/search/cat/page/2 [zh-CN,zh;q=0.8]", requests.get("GET"));
        assertEquals("var result = 'it\\'s';eval(\"(show)(result)\")", page.getLastEvaluatedJavascript());
        assertEquals("/api2/api/getVersion nullversion=1.0&type=Android", requests.get("POST"));
        assertEquals("it's", reply[0]);
    }
}
