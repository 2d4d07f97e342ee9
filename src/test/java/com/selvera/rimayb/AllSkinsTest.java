/*
 * Checks allSkins under Robolectric. After setup, its WebView has loaded the shop address with
 * JavaScript on. Its WebViewClient answers ad hosts with an empty body, lets the shop's own files
 * load, and refuses other sites. When a page finishes, it runs a script that hides the site's nav
 * bar.
 */
package com.selvera.rimayb;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllSkinsTest {

    @Test
    public void showsTheShopWithAdsBlockedLinksRefusedAndTheSiteMenusHidden() throws Exception {
        WebView webView = Robolectric.buildActivity(allSkins.class).setup().get().findViewById(R.id.webView);
        String shop = shadowOf(webView).getLastLoadedUrl();
        assertEquals("https://fallguys-skins.com/", shop);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebResourceResponse ad = client.shouldInterceptRequest(webView, "https://pagead2.googlesyndication.com/ad.js");
        // A first read() of -1 means the body is empty, the response AdBlocker.createEmptyResource
        // builds.
        assertEquals(-1, ad.getData().read());
        // A null response means the WebView fetches the file itself.
        assertNull(client.shouldInterceptRequest(webView, shop + "style.css"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/"));

        client.onPageFinished(webView, shop);
        // The script is run by loading a javascript: URL, so the last loaded URL holds the
        // injected code.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("getElementById('nav-bar').style.display='none'"));
    }
}
