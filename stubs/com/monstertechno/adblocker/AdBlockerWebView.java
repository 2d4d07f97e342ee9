// Replacement for com.monstertechno.adblocker.AdBlockerWebView, which no registry here serves:
// written from allSkins' calls. It turns JavaScript on for the WebView and tells whether a request
// goes to an ad-serving host on its own short list.
package com.monstertechno.adblocker;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AdBlockerWebView {

    private static final Set<String> AD_HOSTS = new HashSet<>(Arrays.asList(
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "adservice.google.com",
            "admob.com", "adnxs.com", "adsrvr.org", "criteo.com", "taboola.com", "outbrain.com",
            "pubmatic.com", "rubiconproject.com", "openx.net", "amazon-adsystem.com", "moatads.com"));

    /** True when the URL's host, or a domain that host belongs to, serves ads. */
    public static boolean blockAds(WebView view, String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        while (true) {
            if (AD_HOSTS.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
    }

    public static class init {

        public init(Context context) {
        }

        /** Makes the WebView ready for pages whose scripts are injected once they finish. */
        public void initializeWebView(WebView webView) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }
}
