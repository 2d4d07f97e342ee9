/*
 * Shows a fixed web page inside the app in a WebView, under a banner ad. Requests that the ad
 * blocker matches get an empty response, two page elements are hidden by script once a page
 * finishes loading, and link navigation inside the page is refused.
 */
package com.selvera.rimayb;

import android.os.Bundle;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.monstertechno.adblocker.AdBlockerWebView;
import com.monstertechno.adblocker.util.AdBlocker;

public class allSkins extends AppCompatActivity {
    private WebView webView;
    private String shopUrl = "https://fallguys-skins.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_skins);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        webView = findViewById(R.id.webView);
        // Prepares the WebView with the ad-blocking library before the client below is attached.
        new AdBlockerWebView.init(this).initializeWebView(webView);

        webView.setWebViewClient(new Browser_home() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide the site's own menu and navigation bar
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('s-m')[0].style.display='none'; })()");
                webView.loadUrl("javascript:(function() { document.getElementById('nav-bar').style.display='none';})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells WebView the app handled the navigation, so tapped links do
                // not load and the view stays on the first page.
                return true;
            }
        });
        webView.loadUrl(shopUrl);

    }


    private class Browser_home extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // A blocked URL gets an empty resource instead of its content; for any other URL,
            // super returns null and WebView loads it normally.
            return AdBlockerWebView.blockAds(view, url) ? AdBlocker.createEmptyResource() :
                    super.shouldInterceptRequest(view, url);
        }
    }
}
