// Stand-in for the mobile-ads SDK's result queue: a deque.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Deque;

public final class ResultQueue {
    public Deque<ListenableFuture> futures;
}
