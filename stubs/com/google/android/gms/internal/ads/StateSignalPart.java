// Stand-in for the mobile-ads SDK's state signal part: a type.
package com.google.android.gms.internal.ads;

public class StateSignalPart {
}
