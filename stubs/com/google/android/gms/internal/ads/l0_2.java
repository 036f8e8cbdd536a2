// Stand-in for the mobile-ads SDK's result helpers: a result that holds its value; chains and joins keep their parts.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import shared.AsyncTransform;
import shared.ListenableResult;

public final class l0_2 implements ListenableResult {
    public final Object value;
    public final Object step;
    public final Executor executor;

    private l0_2(Object value, Object step, Executor executor) {
        this.value = value;
        this.step = step;
        this.executor = executor;
    }

    public static l0_2 a(Object value) {
        return new l0_2(value, null, null);
    }

    public static void d(Object value) {
        Objects.requireNonNull(value);
    }

    public static l0_2 n(ListenableResult source, AsyncTransform transform, Executor executor) {
        return new l0_2(source, transform, executor);
    }

    public static l0_2 o(ListenableResult source, Object function, Executor executor) {
        return new l0_2(source, function, executor);
    }

    public static l0_2 q(List<?> results) {
        return a(results);
    }

    public l0_2 c(Object combiner, Executor executor) {
        return new l0_2(this, combiner, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
