// Stand-in for the mobile-ads SDK's settings manager: starts the SDK once and tells the waiting listeners.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import adinit.InitListener;
import adinit.InitStatus;
import ads.InitService;
import ads.TaggedHelper;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Listeners waiting for the end of the start. */
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    /** The init service, made by ensureService(Context). */
    public InitService service;
    public boolean initializing, initialized;
    /** Set when this session starts without the init service. */
    public TaggedHelper fallbackStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public InitStatus getInitializationStatus() {
        return new InitStatus();
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new InitService(context);
        }
    }

    /** The SDK's version string. */
    public String getVersionString() {
        return "23.0.0";
    }
}
