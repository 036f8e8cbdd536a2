// Stand-in for the mobile-ads SDK's app info: a type.
package com.google.android.gms.internal.ads;

public class AppInfo {
}
