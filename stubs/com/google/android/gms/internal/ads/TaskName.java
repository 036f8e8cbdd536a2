// Stand-in for the mobile-ads SDK's task names: the one called.
package com.google.android.gms.internal.ads;

public enum TaskName {
    GENERATE_SIGNALS
}
