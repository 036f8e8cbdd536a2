// Stand-in for the mobile-ads SDK's id signal source: a type.
package com.google.android.gms.internal.ads;

public class IdSignalSource {
}
