// Stand-in for the mobile-ads SDK's signal request: its params and extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class o1_2 {
    public m5 m;
    public Bundle e;
}
