/*
 * Tests SwitchingProvider, which takes three providers and an id, and whose get builds a different
 * object for each id. The providers are mostly lambdas, and each test checks which provider was
 * used or how their outputs were combined. Static flags and the default executor are set per test
 * and stay set afterwards.
 */
package app.signals;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.*;
import common.Environment;
import core.TaskStage;
import java.math.BigInteger;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import shared.*;

public class SwitchingProviderTest {
    private static Object get(int id, InstanceProvider first, InstanceProvider second, InstanceProvider third) {
        // A direct executor, so anything the provider schedules runs before get returns.
        AdExecutors.defaultExecutor = Runnable::run;
        return new SwitchingProvider(first, second, third, id).get();
    }

    /**
     * Builds a factory for a config with label "label" and the given details and format code; ids
     * 9, 12 and 25 read these.
     */
    private static AdRequestConfigFactory config(Object details, int code) {
        AdRequestConfig config = new AdRequestConfig() {
            public Object getDetails() { return details; }
        };
        config.label = "label";
        config.formatInfo = new AdRequestConfig.FormatInfo();
        config.formatInfo.code = code;
        return () -> config;
    }

    @Test
    public void id0BuildsThePipeline() {
        Flags.signalTimeoutSeconds.value = 30;
        TaskPipelineImpl pipeline = new TaskPipelineImpl();
        pipeline.executor = command -> { };
        SignalFetcher fetcher = request -> null;
        ChainFunctionFactory functions = new ChainFunctionFactory() {
            public Object get() { return null; }
        };
        functions.fetcherFactory = (SignalFetcherFactory) () -> fetcher;
        // The pipeline is the first provider, the function factory the second, and the request
        // info the third, which supplies the content string.
        TaskStage stage = (TaskStage) get(0, () -> pipeline, functions, (RequestInfoFactory) () -> () -> "content");
        // Stages are read from the last back to the first; the last takes the 30 second timeout
        // from the flag.
        assertArrayEquals(new Object[] {30, TimeUnit.SECONDS}, stage.args);
        stage = stage.previous;
        // The middle stage holds a ChainFunction made from the default executor and the factory's
        // fetcher, and runs on the pipeline's executor.
        ChainFunction function = (ChainFunction) stage.args[0];
        assertSame(AdExecutors.defaultExecutor, function.first);
        assertSame(fetcher, function.second);
        assertSame(pipeline.executor, stage.args[1]);
        // The first stage names the signal generation task and carries the content string.
        assertArrayEquals(new Object[] {TaskName.GENERATE_SIGNALS, "content"}, stage.previous.args);
    }

    @Test
    public void ids5To8EmptyForNullJson() {
        SignalListener listener = new SignalListener();
        for (int id = 5; id <= 8; id++) {
            // A null JSON gives an empty set; any object gives a one-element set whose binding
            // holds the listener.
            assertEquals(Set.of(), get(id, () -> listener, null, () -> null));
            Set<?> set = (Set<?>) get(id, () -> listener, null, JSONObject::new);
            assertSame(listener, ((ListenerBinding) set.iterator().next()).listener);
        }
    }

    @Test
    public void ids9And10Choose() {
        AlternateSourceFactory alternate = () -> "alternate";
        EmptySignalSourceFactory empty = EmptySignalSource::new;
        // For id 9, null details give an empty source and otherwise the alternate. For id 10, the
        // switch picks the preferred source or a new fallback.
        assertTrue(get(9, config(null, 1), alternate, empty) instanceof EmptySignalSource);
        assertEquals("alternate", get(9, config("details", 1), alternate, empty));
        PreferredSourceFactory preferred = () -> "preferred";
        SignalSourceFactory fallback = SignalSource::new;
        assertEquals("preferred", get(10, (FeatureSwitchFactory) () -> true, preferred, fallback));
        assertTrue(get(10, (FeatureSwitchFactory) () -> false, preferred, fallback) instanceof SignalSource);
    }

    @Test
    public void id12CountsRequests() {
        RequestCounterHolder holder = new RequestCounterHolder();
        holder.counter = new RequestCounter();
        holder.counter.next = BigInteger.valueOf(41);
        Environment env = new Environment();
        // The request id comes from the counter: 41 is used and stored as lastId, and next becomes
        // 42.
        RequestContext made = (RequestContext) get(12, () -> env, (RequestCounterHolderFactory) () -> holder, config(null, 1));
        assertEquals(BigInteger.valueOf(42), holder.counter.next);
        assertEquals("41", holder.counter.lastId);
        assertArrayEquals(new Object[] {env, holder, "41", "label"},
                new Object[] {made.environment, made.holder, made.requestId, made.label});
    }

    @Test
    public void ids13To16And26UpFollowTheFlag() {
        for (int id : new int[] {13, 14, 15, 16, 26, 27, 28, 29}) {
            // Ids below 26 use signal listeners; the rest use event listeners.
            Object local = id < 26 ? new LocalSignalListener() : new LocalEventListener();
            Object remote = id < 26 ? new RemoteSignalListener() : new RemoteEventListener();
            for (boolean enabled : new boolean[] {false, true}) {
                Flags.alternateListenersEnabled.value = enabled;
                ListenerBinding binding = (ListenerBinding) get(id, () -> local, null, () -> remote);
                // The flag picks the remote listener when on and the local one when off, and the
                // binding always gets the default executor.
                assertSame(enabled ? remote : local, binding.listener);
                assertSame(AdExecutors.defaultExecutor, binding.executor);
            }
        }
    }

    @Test
    public void id25PicksByCode() {
        SignalSource one = new SignalSource();
        SignalSourceFactory first = () -> one, second = SignalSource::new;
        // Format code 1 uses the first factory, 3 makes a new source from the second, and 0 throws
        // NullPointerException.
        assertSame(one, get(25, first, second, config(null, 1)));
        assertNotSame(one, get(25, first, second, config(null, 3)));
        assertThrows(NullPointerException.class, () -> get(25, first, second, config(null, 0)));
    }
}
