/*
 * Tests four modes of ChainFunction, each chosen by the constructor's argument types. The modes
 * fetch and parse signals on an executor, run a request through a handler's runner, queue a result
 * and pull out ads, and flag an owner on error. The first test replaces the shared static
 * Services.INSTANCE.utils.
 */
package app.signals;

import static org.junit.Assert.*;

import android.util.JsonReader;
import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import core.Services;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.junit.Test;
import shared.*;

public class ChainFunctionTest {
    @Test
    public void mode0ParsesTheFetchedSignalsOnTheExecutor() throws Exception {
        // The utils stub ignores its input and returns an empty object, so requestJson is expected
        // to be {}.
        Services.INSTANCE.utils = extras -> new JSONObject();
        SignalRequest request = new SignalRequest();
        List<Object> ran = new ArrayList<>();
        Executor executor = command -> { ran.add(command); command.run(); };
        // The fetcher yields [7] only for the very same request object and [0] otherwise, so
        // reading 7 proves the request was passed through.
        SignalFetcher fetcher = fetched -> Futures.immediateFuture(new ByteArrayInputStream(("[" + (fetched == request ? 7 : 0) + "]").getBytes()));
        SignalResponse response = (SignalResponse) new ChainFunction(executor, fetcher).apply(request).get();
        ((JsonReader) response.reader).beginArray();
        assertEquals(7, ((JsonReader) response.reader).nextInt());
        assertEquals("{}", response.requestJson);
        // Exactly one command reached the executor, which shows parsing ran there.
        assertEquals(1, ran.size());
    }

    @Test
    public void mode1SetsTheParamsBeforeTheRunnerRuns() throws Exception {
        RequestParams params = new RequestParams();
        SignalRequestHandler handler = new SignalRequestHandler();
        handler.runner = new RequestRunner() {
            public ListenableFuture run(SignalRequest request, RequestStateHolder owner, RequestCallback callback, RequestTracker tracker) {
                // The runner returns exactly what it received, so the assertion can check each
                // argument by identity.
                return Futures.immediateFuture(new Object[] {request.params, owner.state, callback.runner, tracker.request});
            }
        };
        handler.runner.state = new RequestState();
        SignalRequest request = new SignalRequest();
        // Expected, in order: the params now set on the request, the runner's state, the runner
        // itself as callback, and the original request.
        assertArrayEquals(new Object[] {params, handler.runner.state, handler.runner, request},
                (Object[]) new ChainFunction(handler, params).apply(request).get());
    }

    @Test
    public void mode2QueuesFirstThenGivesTheAdsOrThrows() throws Exception {
        SignalOwner owner = new SignalOwner();
        owner.queue = new ResultQueue();
        owner.queue.futures = new ArrayDeque<>();
        SignalResult result = new SignalResult();
        // An object with success true and json.ads is accepted, and the ads array becomes the
        // future's value.
        JSONObject ok = new JSONObject("{\"success\":true,\"json\":{\"ads\":[1]}}");
        assertEquals("[1]", new ChainFunction(owner, result).apply(ok).get().toString());
        assertSame(result, owner.queue.futures.peekFirst().get());
        // An object without success throws, yet the queue still grows to two, so queueing happens
        // before the check.
        assertThrows(ProcessingException.class, () -> new ChainFunction(owner, result).apply(new JSONObject()));
        assertEquals(2, owner.queue.futures.size());
    }

    @Test
    public void mode3SetsTheFlagAndRethrows() {
        RequestOwner owner = new RequestOwner();
        Exception error = new IOException();
        // The same exception instance is rethrown, and owner.failed is set on the way.
        assertSame(error, assertThrows(IOException.class, () -> new ChainFunction(owner, new ErrorHandler()).apply(error)));
        assertTrue(owner.failed);
    }
}
