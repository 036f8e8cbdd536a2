// Stand-in for the mobile-ads SDK's settings manager: starts the SDK once and tells the waiting listeners.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import adinit.InitListener;
import adinit.InitStatus;
import ads.InitService;
import ads.TaggedHelper;

public class h0_2 {
    private static h0_2 instance;

    /** Listeners waiting for the end of the start. */
    public final ArrayList<InitListener> a = new ArrayList<>();
    public final Object b = new Object();
    /** The init service, made by d(Context). */
    public InitService c;
    /** Starting; started. */
    public boolean d, e;
    public TaggedHelper g;

    public static synchronized h0_2 a() {
        if (instance == null) {
            instance = new h0_2();
        }
        return instance;
    }

    public InitStatus c() {
        return new InitStatus();
    }

    public void d(Context context) {
        if (c == null) {
            c = new InitService(context);
        }
    }

    /** The SDK's version string. */
    public String b() {
        return "23.0.0";
    }
}
