// Stand-in for the mobile-ads SDK's request params: a type.
package com.google.android.gms.internal.ads;

public class RequestParams {
}
