// Stand-in for the mobile-ads SDK's ad-request builder: a type.
package com.google.android.gms.ads;

public class AdRequestBuilder {
}
