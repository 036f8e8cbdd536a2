/*
 * Adapts six steps of the signal flow to AsyncFunction; the constructor overload fixes the branch
 * and the single delegate that apply casts back. The request branch wraps a fetched InputStream
 * and the request's extras into a SignalResponse. Other branches query click signals, pass an
 * error into a SettableFuture, re-parse a JSON object with a request config, or turn extras into
 * JSON for a handler. The collector branch is the largest: it assembles eleven signal providers
 * and starts each one in the resulting set. Once every future has finished, it hands them with the
 * request JSON to SignalCombiner on the default executor.
 */
package app.signals;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.AppInfo;
import com.google.android.gms.internal.ads.IdSignalSource;
import com.google.android.gms.internal.ads.ParsedJson;
import com.google.android.gms.internal.ads.SetBuilder;
import com.google.android.gms.internal.ads.SignalRequest;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import core.Services;
import support.SignalOptions;
import util.SignalCombiner;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import shared.AdExecutors;
import shared.AdRequestConfig;
import shared.CollectionMode;
import shared.ConfigHolder;
import shared.ConfigReader;
import shared.DefaultSignals;
import shared.DeviceSignal;
import shared.ExecutorSignal;
import shared.ExtrasHandler;
import shared.FlagConfig;
import shared.Flags;
import shared.InfoSignal;
import shared.ParsedResponse;
import shared.SignalBuffer;
import shared.SignalCollector;
import shared.SignalException;
import shared.SignalProvider;
import shared.SignalTask;
import shared.TaskExecutor;
import shared.TimedSignal;
import shared.TimingFlags;
import shared.TimingListener;

public final class SignalFunction implements AsyncFunction {
 public final int switchId;
 public final Object delegate;

 public SignalFunction(SignalRequest delegate) {
  super();
  this.switchId = 0;
  this.delegate = delegate;
 }

 public SignalFunction(SignalService delegate) {
  super();
  this.switchId = 1;
  this.delegate = delegate;
 }

 public SignalFunction(SettableFuture delegate) {
  super();
  this.switchId = 2;
  this.delegate = delegate;
 }

 public SignalFunction(ConfigHolder delegate) {
  super();
  this.switchId = 3;
  this.delegate = delegate;
 }

 public SignalFunction(SignalCollector delegate) {
  super();
  this.switchId = 4;
  this.delegate = delegate;
 }

 public SignalFunction(ExtrasHandler delegate) {
  super();
  this.switchId = 5;
  this.delegate = delegate;
 }

 @Override
 public final ListenableFuture apply(Object obj) throws IOException, SignalException {
  switch(this.switchId) {
  case 0: {
   SignalRequest request = (SignalRequest)this.delegate;
   InputStreamReader streamReader = new InputStreamReader((InputStream)obj);
   JsonReader jsonReader = new JsonReader(streamReader);
   // The stream is not read here; the JsonReader wrapping it is handed to SignalResponse as is.
   SignalResponse response = new SignalResponse(jsonReader);
   Bundle extras = request.extras;

   // A JSONException while converting the extras leaves requestJson as the empty object and the
   // response still succeeds; any other exception propagates out of apply.
   try {
    response.requestJson = Services.INSTANCE.utils.toJson(extras).toString();
   } catch (Exception e) {
    // toJson can throw JSONException without declaring it
    if (!(e instanceof JSONException)) {
     throw e;
    }
    response.requestJson = "{}";
   }

   return Futures.immediateFuture(response);
  }
  case 1: {
   SignalService service = (SignalService)this.delegate;
   Uri uri = (Uri)obj;
   ListenableFuture signals = service.querySignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals");
   ClickSignalTransform transform = new ClickSignalTransform(service, uri);
   // The transform runs on the service's executor once the click-signal query completes, and its
   // output becomes this branch's result.
   return Futures.transform(signals, transform, service.executor);
  }
  case 2: {
   SettableFuture settable = (SettableFuture)this.delegate;
   Throwable error = (Throwable)obj;
   // The error is reported only through the settable future. The returned future succeeds with
   // null, so the chain this function sits in does not fail.
   settable.setException(error);
   return Futures.immediateFuture(null);
  }
  case 3: {
   ConfigHolder holder = (ConfigHolder)this.delegate;
   JSONObject json = (JSONObject)obj;
   AdRequestConfig config = (AdRequestConfig)holder.config;
   ConfigReader configReader = new ConfigReader(config);
   String text = json.toString();
   // The JSON object is serialized to text and read back through ParsedJson rather than walked
   // directly.
   ParsedJson parsed = ParsedJson.parse(new StringReader(text));
   return Futures.immediateFuture(new ParsedResponse(configReader, parsed));
  }
  case 4: {
   SignalCollector collector = (SignalCollector)this.delegate;
   Bundle bundle = (Bundle)obj;
   TaskExecutor executor = AdExecutors.defaultExecutor;
   // checkNotNull throws NullPointerException at once if the default executor is unset, before any
   // signal is built.
   Preconditions.checkNotNull(executor);
   IdSignalSource idTask = new IdSignalSource();
   String id = collector.params.getId();
   Preconditions.checkNotNull(id);
   SignalTask idSignal = new SignalTask(idTask, executor, id);
   ScheduledExecutorService scheduler = collector.component.scheduler.get();
   // A timeout of 0 is also given to the device and executor signals, while the options signal
   // takes its timeout from the delayedSignalTimeout flag.
   TimedSignal timedIdSignal = new TimedSignal(idSignal, 0L, scheduler);
   SignalOptions options = new SignalOptions(3);
   ScheduledExecutorService optionsScheduler = collector.component.scheduler.get();
   Context context = (Context)collector.component.app.context;
   Preconditions.checkNotNull(context);
   SignalTask optionsSignal = new SignalTask(options, optionsScheduler, context);
   ScheduledExecutorService delayedScheduler = collector.component.scheduler.get();
   // Read from the flag store on every apply, so a changed flag affects the next collection.
   long timeout = FlagConfig.instance.store.get(Flags.delayedSignalTimeout).longValue();
   TimedSignal timedOptionsSignal = new TimedSignal(optionsSignal, timeout, delayedScheduler);
   SignalBuffer buffer = new SignalBuffer();
   Context deviceContext = (Context)collector.component.app.context;
   Preconditions.checkNotNull(deviceContext);
   ScheduledExecutorService deviceScheduler = collector.component.scheduler.get();
   int version = collector.params.version;
   DeviceSignal deviceSignal = new DeviceSignal(buffer, deviceContext, deviceScheduler, executor, version);
   ScheduledExecutorService deviceTimerScheduler = collector.component.scheduler.get();
   TimedSignal timedDeviceSignal = new TimedSignal(deviceSignal, 0L, deviceTimerScheduler);
   ExecutorSignal executorSignal = new ExecutorSignal(executor);
   ScheduledExecutorService executorScheduler = collector.component.scheduler.get();
   TimedSignal timedExecutorSignal = new TimedSignal(executorSignal, 0L, executorScheduler);
   SignalProvider defaultSignal = DefaultSignals.defaultSignal;
   Context idContext = (Context)collector.component.app.context;
   Preconditions.checkNotNull(idContext);
   String contextId = collector.params.getId();
   Preconditions.checkNotNull(contextId);
   SignalTask contextIdSignal = new SignalTask(idContext, contextId, executor);
   // These five providers fill slots 6 to 10 of the eleven-slot array below.
   SignalProvider[] extraSignals = new SignalProvider[5];
   CollectionMode mode = new CollectionMode(2);
   Context modeContext = (Context)collector.component.app.context;
   Preconditions.checkNotNull(modeContext);
   extraSignals[0] = new SignalTask(mode, executor, modeContext);
   extraSignals[1] = collector.primarySignal();
   extraSignals[2] = collector.secondarySignal();
   SignalBuffer infoBuffer = new SignalBuffer();
   Context infoContext = (Context)collector.component.app.context;
   Preconditions.checkNotNull(infoContext);
   AppInfo info = collector.component.infoProvider.get();
   ScheduledExecutorService infoScheduler = collector.component.scheduler.get();
   String infoId = collector.params.getId();
   Preconditions.checkNotNull(infoId);
   extraSignals[3] = new InfoSignal(infoBuffer, infoContext, info, infoScheduler, executor, infoId);
   extraSignals[4] = (SignalProvider)collector.component.extraSignal.get();
   // Fixed order: slots 0 to 5 hold the id, options, device, executor, default and context-id
   // signals, and arraycopy appends the five extras after them.
   Object[] signals = new Object[11];
   signals[0] = timedIdSignal;
   signals[1] = timedOptionsSignal;
   signals[2] = timedDeviceSignal;
   signals[3] = timedExecutorSignal;
   signals[4] = defaultSignal;
   signals[5] = contextIdSignal;
   System.arraycopy(extraSignals, 0, signals, 6, 5);
   Set set = SetBuilder.construct(11, signals);
   // Converted before any signal starts; the combiner receives this JSON of the incoming bundle,
   // not of the request's extras.
   JSONObject requestJson = Services.INSTANCE.utils.toJson(bundle);
   int size = set.size();
   ArrayList list = new ArrayList<>(size);

   for (SignalProvider provider : (Set<SignalProvider>)set) {
    // collect() starts each provider, and its future is kept in set iteration order.
    ListenableFuture signalResult = provider.collect();
    if ((Boolean)TimingFlags.logLatency.value()) {
     // The start time is taken after collect() returns, so the logged latency covers waiting for
     // the future, not the call itself. The listener runs on the callback executor.
     long startTime = Services.INSTANCE.clock.currentTime();
     signalResult.addListener(new TimingListener(provider, startTime), AdExecutors.callbackExecutor);
    }

    list.add(signalResult);
   }

   // whenAllComplete waits for every future whether it succeeds or fails, so a single failed
   // signal does not skip the combiner. SignalCombiner then runs on the default executor with all
   // the futures and the request JSON.
   return Futures.whenAllComplete(list).call(new SignalCombiner(list, requestJson), executor);
  }
  default: {
   ExtrasHandler handler = (ExtrasHandler)this.delegate;
   Bundle extras = (Bundle)obj;
   // There is no catch here, unlike the request branch, so any exception from toJson leaves apply.
   JSONObject json = Services.INSTANCE.utils.toJson(extras);
   return handler.handle(json);
  }
  }
 }
}
