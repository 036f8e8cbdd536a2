// Stand-in for the mobile-ads SDK's video controller: a type.
package com.google.android.gms.ads;

public class VideoController {
}
