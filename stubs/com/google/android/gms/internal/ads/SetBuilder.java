// Stand-in for the mobile-ads SDK's set helpers: a set of the given items, in their order.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetBuilder {
    public static Set<Object> construct(int size, Object[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
