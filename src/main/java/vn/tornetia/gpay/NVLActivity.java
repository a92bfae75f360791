/*
 * Hosts a WebView that runs a bundled web app. onCreate inflates the layout, then enables
 * JavaScript, file-URL access and DOM storage. It installs a client that keeps link navigations
 * inside the view. Finally it loads an inline HTML shell whose script and stylesheets come from
 * the www asset folder.
 */
package vn.tornetia.gpay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class NVLActivity extends Activity {
    
    WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nvl_main);
        
        mWebView = findViewById(R.id.webview);
        
        // These two setters only exist from API 16 on. They let scripts loaded from file URLs read
        // other file URLs and content from any origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        }
        
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new EJSViewClient());
        // Inline page whose relative links resolve against the bundled www folder
        String html = "<!DOCTYPE HTML>" +
            "<html lang=\"en-US\">" +
            "<head>" +
            "<meta charset=\"UTF-8\">" +
            "<title>GPay</title>" +
            "<link rel=\"icon\" type=\"image/ico\" href=\"resources/icons/app.ico\">" +
            "<link rel=\"shortcut icon\" type=\"image/ico\" href=\"resources/icons/app.ico\">" +
            "<link rel=\"stylesheet\" href=\"resources/css/app.css\">" +
            "<link rel=\"stylesheet\" href=\"resources/css/app-custom.css\">" +
            "<script src=\"app.js\"></script>" +
            "</head>" +
            "<body><div id=\"appLoadingIndicator\">" +
            "<div><div>G</div></div>" +
            "<div><div>P</div></div>" +
            "<div><div>A</div></div>" +
            "<div><div>Y</div></div></div>" +
            "</body>" +
            "</html>";
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.loadDataWithBaseURL("file:///android_asset/www/index.html", html, "text/html", "utf-8", null);
        
    }
    
    private class EJSViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every navigation in this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }
    
    /**
     * Called only for configuration changes the activity declares it handles; nothing is added
     * beyond the superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged(newConfig);
    }
}
