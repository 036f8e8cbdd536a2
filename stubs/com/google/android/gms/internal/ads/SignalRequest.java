// Stand-in for the mobile-ads SDK's signal request: its params and extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class SignalRequest {
    public RequestParams params;
    public Bundle extras;
}
