/*
 * Robolectric tests that check the app's launcher intent opens NVLActivity, that its WebView is
 * set up and loaded with the bundled page, that rotation keeps the same activity, and that links
 * stay inside that WebView. The shared launch helper runs the activity through create, start and
 * resume before each check. A last test starts PGActivity alone.
 */
package vn.tornetia.gpay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Resolves the real launcher intent, so each test also fails if the manifest points elsewhere.
     */
    private ActivityController<NVLActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("vn.tornetia.gpay");
        assertEquals(NVLActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NVLActivity.class, intent).setup();
    }

    @Test
    public void launcherStartsNVLActivityWithItsPage() {
        NVLActivity activity = launch().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertSame(activity.mWebView, webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // The base URL lets the relative app.js reference resolve inside the www asset folder.
        var page = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/www/index.html", page.baseUrl);
        assertTrue(page.data.contains("<script src=\"app.js\">"));
    }

    @Test
    public void rotationKeepsNVLActivity() {
        ActivityController<NVLActivity> controller = launch();
        NVLActivity activity = controller.get();
        RuntimeEnvironment.setQualifiers("+land");
        // Getting the same instance back shows the activity was not recreated for the new
        // orientation.
        controller.configurationChange();
        assertSame(activity, controller.get());
    }

    @Test
    public void linksOpenInTheSameWebView() {
        WebView webView = launch().get().mWebView;
        // Returning true means the client took over the URL and loaded it in this same WebView
        // itself.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pgActivityStartsWithoutContentView() {
        PGActivity activity = Robolectric.buildActivity(PGActivity.class).setup().get();
        assertNull(shadowOf(activity).getContentView());
    }
}
