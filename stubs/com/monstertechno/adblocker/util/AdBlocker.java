// Replacement for com.monstertechno.adblocker.util.AdBlocker, which no registry here serves:
// written from allSkins' call, it gives the empty response that a blocked request gets instead.
package com.monstertechno.adblocker.util;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

public class AdBlocker {

    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
