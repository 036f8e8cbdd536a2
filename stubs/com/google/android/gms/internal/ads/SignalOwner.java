// Stand-in for the mobile-ads SDK's signal owner: its result queue.
package com.google.android.gms.internal.ads;

public final class SignalOwner {
    public ResultQueue queue;
}
