package app.signals;

import static org.junit.Assert.*;

import androidx.lifecycle.l_2;
import com.google.android.gms.internal.ads.*;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.junit.Test;
import shared.*;

public class ChainFunctionTest {
    @Test
    public void mode0ChainsASignalFunctionOnTheExecutor() {
        o1_2 request = new o1_2();
        Executor executor = Runnable::run;
        l0_2 chain = (l0_2) new ChainFunction(executor, l0_2::a).apply(request);
        assertSame(request, ((l0_2) chain.value).value);
        assertSame(executor, chain.executor);
        assertSame(request, ((SignalFunction) chain.step).delegate);
    }

    @Test
    public void mode1SetsTheParamsBeforeTheRunnerRuns() {
        m5 params = new m5();
        SignalRequestHandler handler = new SignalRequestHandler();
        handler.runner = new RequestRunner() {
            public ListenableResult run(o1_2 request, l_2 owner, RequestCallback callback, RequestTracker tracker) {
                return l0_2.a(new Object[] {request.m, owner.state, callback.runner, tracker.request});
            }
        };
        handler.runner.state = new RequestState();
        o1_2 request = new o1_2();
        assertArrayEquals(new Object[] {params, handler.runner.state, handler.runner, request},
                (Object[]) ((l0_2) new ChainFunction(handler, params).apply(request)).value);
    }

    @Test
    public void mode2QueuesFirstThenGivesTheAdsOrThrows() throws Exception {
        a4_2 owner = new a4_2();
        owner.d = new i5();
        owner.d.a = new ArrayDeque<>();
        SignalResult result = new SignalResult();
        JSONObject ok = new JSONObject("{\"success\":true,\"json\":{\"ads\":[1]}}");
        assertEquals("[1]", ((l0_2) new ChainFunction(owner, result).apply(ok)).value.toString());
        assertSame(result, ((l0_2) owner.d.a.peekFirst()).value);
        assertThrows(ProcessingException.class, () -> new ChainFunction(owner, result).apply(new JSONObject()));
        assertEquals(2, owner.d.a.size());
    }

    @Test
    public void mode3SetsTheFlagAndRethrows() {
        o5 owner = new o5();
        Exception error = new IOException();
        assertSame(error, assertThrows(IOException.class, () -> new ChainFunction(owner, new ErrorHandler()).apply(error)));
        assertTrue(owner.d);
    }
}
