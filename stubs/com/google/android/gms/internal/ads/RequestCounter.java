// Stand-in for the mobile-ads SDK's request counter: the next id and the last one given.
package com.google.android.gms.internal.ads;

import java.math.BigInteger;

public final class RequestCounter {
    public BigInteger next;
    public String lastId;
}
