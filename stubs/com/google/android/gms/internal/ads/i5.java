// Stand-in for the mobile-ads SDK's result queue: a deque.
package com.google.android.gms.internal.ads;

import java.util.Deque;
import shared.ListenableResult;

public final class i5 {
    public Deque<ListenableResult> a;
}
