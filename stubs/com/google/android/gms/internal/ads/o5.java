// Stand-in for the mobile-ads SDK's request owner: its flag.
package com.google.android.gms.internal.ads;

public final class o5 {
    public boolean d;
}
