// Stand-in for the mobile-ads SDK's request owner: its failure flag, set when a step fails.
package com.google.android.gms.internal.ads;

public final class RequestOwner {
    public boolean failed;
}
