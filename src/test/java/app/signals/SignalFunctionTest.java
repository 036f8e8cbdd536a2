/*
 * Robolectric tests for six modes of SignalFunction, chosen by the constructor argument. The modes
 * parse a stream, query click signals, fail a settable future, reparse JSON, combine eleven signal
 * futures and pass extras to a handler. setUp puts k=v in a Bundle and swaps the shared utils for
 * a Bundle-to-JSON converter. Some tests also set static flags and executors.
 */
package app.signals;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import core.Services;
import java.io.*;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import shared.*;
import util.SignalCombiner;

@RunWith(RobolectricTestRunner.class)
public class SignalFunctionTest {
    private final Bundle extras = new Bundle();
    private final List<Object> seen = new ArrayList<>();

    @Before
    public void setUp() {
        extras.putString("k", "v");
        // Only key k is read, so every expected JSON string is {"k":"v"}.
        Services.INSTANCE.utils = b -> new JSONObject(Map.of("k", b.getString("k")));
    }

    /**
     * apply returns futures; this waits for the value and wraps a failure in ExecutionException.
     */
    private static Object value(Object result) throws Exception {
        return ((Future<?>) result).get();
    }

    /**
     * Serves as an executor that runs each command at once and records it, so tests can count the
     * steps that went through.
     */
    private void run(Runnable command) {
        seen.add(command);
        command.run();
    }

    /**
     * The unchecked cast to a type parameter lets a lambda throw a checked exception such as
     * JSONException without declaring it.
     */
    private static <R, T extends Throwable> R sneaky(Throwable error) throws T {
        throw (T) error;
    }

    @Test
    public void mode0ParsesAndCarriesTheExtras() throws Exception {
        SignalRequest request = new SignalRequest();
        request.extras = extras;
        SignalFunction parse = new SignalFunction(request);
        SignalResponse response = (SignalResponse) value(parse.apply(new ByteArrayInputStream("[7]".getBytes())));
        ((JsonReader) response.reader).beginArray();
        assertEquals(7, ((JsonReader) response.reader).nextInt());
        assertEquals("{\"k\":\"v\"}", response.requestJson);
        // Once utils throws, parsing still yields a response and requestJson falls back to {},
        // even for an empty stream.
        Services.INSTANCE.utils = b -> sneaky(new JSONException("no"));
        response = (SignalResponse) value(parse.apply(new ByteArrayInputStream(new byte[0])));
        assertEquals("{}", response.requestJson);
    }

    @Test
    public void mode1QueriesClickSignalsThenTransformsOnTheServiceExecutor() throws Exception {
        List<String> queried = new ArrayList<>();
        SignalService service = new SignalService() {
            public ListenableFuture querySignals(String name) {
                queried.add(name);
                return Futures.immediateFuture(name);
            }
        };
        service.executor = this::run;
        Uri uri = Uri.parse("app://click");
        // The future gives back the same Uri object. The one queried name and the one executor
        // command are checked next.
        assertSame(uri, value(new SignalFunction(service).apply(uri)));
        assertEquals(List.of("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), queried);
        assertEquals(1, seen.size());
    }

    @Test
    public void mode2SetsTheErrorAndGivesNull() throws Exception {
        Throwable error = new IllegalStateException();
        SettableFuture<Object> settable = SettableFuture.create();
        assertNull(value(new SignalFunction(settable).apply(error)));
        // The error arrives as the settable future's cause, while apply's own future holds null.
        assertSame(error, assertThrows(ExecutionException.class, settable::get).getCause());
    }

    @Test
    public void mode3ReparsesTheJson() throws Exception {
        ConfigHolder holder = new ConfigHolder();
        holder.config = new AdRequestConfig() {
            public Object getDetails() { return null; }
        };
        ParsedResponse parsed = (ParsedResponse) value(new SignalFunction(holder).apply(new JSONObject("{\"a\":1}")));
        // The parsed result keeps the holder's config by identity and a reader over the same JSON
        // text.
        assertSame(holder.config, ((ConfigReader) parsed.reader).config);
        assertEquals("{\"a\":1}", new BufferedReader(((ParsedJson) parsed.parsed).reader).readLine());
    }

    @Test
    public void mode4CombinesElevenSignals() throws Exception {
        // The default executor and the two flags are statics, so these values stay visible to
        // later tests.
        AdExecutors.defaultExecutor = this::run;
        Flags.delayedSignalTimeout.value = 7L;
        TimingFlags.logLatency = () -> false;
        // Four distinct providers, so each slot of the combined list can be matched by identity.
        SignalProvider[] own = {new SignalProvider() {}, new SignalProvider() {}, new SignalProvider() {}, new SignalProvider() {}};
        DefaultSignals.defaultSignal = own[0];
        SignalCollector collector = new SignalCollector() {
            public SignalProvider primarySignal() { return own[1]; }
            public SignalProvider secondarySignal() { return own[2]; }
        };
        collector.params = new SignalCollector.Params() {
            public String getId() { return "id"; }
        };
        SignalCollector.Component component = collector.component = new SignalCollector.Component();
        component.scheduler = () -> null;
        component.app = new SignalCollector.App();
        component.app.context = RuntimeEnvironment.getApplication();
        component.infoProvider = () -> null;
        component.extraSignal = () -> own[3];

        SignalCombiner combiner = (SignalCombiner) value(new SignalFunction(collector).apply(extras));
        List<?> results = (List<?>) combiner.results;
        assertEquals(11, results.size());
        // Slot 1 is a timed signal whose timeout comes from the delayed-signal flag, here 7.
        assertEquals(7L, ((TimedSignal) value(results.get(1))).timeout);
        // Slots 4, 7, 8 and 10 hold the default, primary, secondary and extra providers, in that
        // order.
        assertArrayEquals(own, new Object[] {value(results.get(4)), value(results.get(7)), value(results.get(8)), value(results.get(10))});
        assertEquals("{\"k\":\"v\"}", combiner.json.toString());
        // Only one command goes through the default executor for the whole combination.
        assertEquals(1, seen.size());
    }

    @Test
    public void mode5HandsJsonToTheHandler() throws Exception {
        ExtrasHandler handler = json -> Futures.immediateFuture(json.toString());
        // The extras reach the handler as {"k":"v"} after passing through utils.
        assertEquals("{\"k\":\"v\"}", value(new SignalFunction(handler).apply(extras)));
    }
}
