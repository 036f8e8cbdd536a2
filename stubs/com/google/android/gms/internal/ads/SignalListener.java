// Stand-in for the mobile-ads SDK's signal listener: a type.
package com.google.android.gms.internal.ads;

public class SignalListener {
}
