/*
 * Holds app-wide settings as public, non-final statics: two agreement page addresses and a channel
 * name.
 */
package com.ixrotra.love21.common;

import android.app.Application;

public class App extends Application {
    public static String termsUrl = "http://resource.example/agreement/terms.html";
    public static String privacyUrl = "http://resource.example/agreement/privacy.html";
    public static String channelName = "official";
}
