// Stand-in for the mobile-ads SDK's utility: a type.
package com.google.android.gms.ads.internal.util;

public class Utility {
}
