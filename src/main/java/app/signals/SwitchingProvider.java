/*
 * On each get(), builds one object chosen by the fixed switchId from up to three injected
 * providers. The object can be a signal-generation task stage, a context or state task, a listener
 * binding or a set of them, a choice between signal sources, or a request context with a fresh id.
 * Case 0 joins the signals flow: it wraps a ChainFunction in a GENERATE_SIGNALS stage with a
 * flag-set timeout, and that function then hands fetched data to SignalFunction. Several cases
 * read flags or request config on every call, so results can differ between calls. Case 12 also
 * advances a shared counter under its lock.
 */
package app.signals;

import android.content.Context;

import com.google.android.gms.ads.internal.util.Utility;
import com.google.android.gms.internal.ads.ComponentTask;
import com.google.android.gms.internal.ads.RequestContext;
import com.google.android.gms.internal.ads.RequestCounter;
import com.google.android.gms.internal.ads.SignalListener;
import com.google.android.gms.internal.ads.StateSignalPart;
import com.google.android.gms.internal.ads.TaskName;

import com.google.common.base.Preconditions;

import common.Environment;
import core.TaskStage;
import executors.ExecutorSource;
import util.DeviceState;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import shared.AdComponentStateFactory;
import shared.AdExecutors;
import shared.AdRequestConfig;
import shared.AdRequestConfigFactory;
import shared.AlternateSourceFactory;
import shared.ComponentBundle;
import shared.ComponentContextTask;
import shared.ComponentListener;
import shared.ComponentRenderer;
import shared.ConfigSnapshotFactory;
import shared.ContentHandler;
import shared.ContextConfigTask;
import shared.ContextFactory;
import shared.ContextStateSignal;
import shared.EmptySignalSource;
import shared.EmptySignalSourceFactory;
import shared.EnvironmentStateSignal;
import shared.ExecutorTask;
import shared.FeatureSwitchFactory;
import shared.FlagConfig;
import shared.Flags;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.IntOption;
import shared.ListenerBinding;
import shared.LocalEventListener;
import shared.LocalSignalListener;
import shared.NameFactory;
import shared.NamedContentTask;
import shared.PreferredSourceFactory;
import shared.PrimaryNamedTask;
import shared.RemoteEventListener;
import shared.RemoteSignalListener;
import shared.RequestCounterHolder;
import shared.RequestCounterHolderFactory;
import shared.RequestInfo;
import shared.RequestInfoFactory;
import shared.ScheduledContextTask;
import shared.SecondaryNamedTask;
import shared.SetFactory;
import shared.SettingsEntry;
import shared.SignalFetcher;
import shared.SignalFetcherFactory;
import shared.SignalSource;
import shared.SignalSourceFactory;
import shared.TaskExecutor;
import shared.TaskOptions;
import shared.TaskPipeline;
import shared.TaskPipelineImpl;
import shared.TaskRegistry;
import shared.TaskSettings;
import shared.TaskStateFactory;
import shared.TertiaryNamedTask;
import shared.UtilityTask;

// Provider that builds one of several objects, selected by switchId.
public final class SwitchingProvider implements InstanceFactory {
   /**
    * Fixed at construction; it selects which object get() builds and how the three providers are
    * read.
    */
   public final int switchId;
   /**
    * Depending on the id, each provider is either called through get() or cast to a specific
    * factory type. A provider wired with the wrong type therefore fails with ClassCastException
    * inside get().
    */
   public final InstanceProvider firstProvider;
   public final InstanceProvider secondProvider;
   public final InstanceProvider thirdProvider;

   public SwitchingProvider(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, int switchId) {
      super();
      this.switchId = switchId;
      // Every id, listed or not, reaches the same assignments, so all three providers are stored
      // whatever the id.
      switch(switchId) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
         default:
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            this.thirdProvider = thirdProvider;
      }
   }

   @Override
   public final Object get() {
      Object result;
      switch(this.switchId) {
         case 0: {
            // Builds the signal-generation stage. The pipeline comes from the first provider, the
            // fetcher from the second provider's fetcherFactory, and the stage content from the
            // third.
            TaskPipeline pipeline = (TaskPipelineImpl)this.firstProvider.get();
            ChainFunctionFactory functionFactory = (ChainFunctionFactory)this.secondProvider;
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            SignalFetcher fetcher = ((SignalFetcherFactory)functionFactory.fetcherFactory).get();
            // The ChainFunction fetches with this fetcher and then parses the result on the
            // default executor.
            ChainFunction function = new ChainFunction(executor, fetcher);
            RequestInfo info = ((RequestInfoFactory)this.thirdProvider).get();
            TaskStage stage = pipeline.start(TaskName.GENERATE_SIGNALS, info.getContent());
            // The chaining step itself runs on the stage's pipeline executor, not on the default
            // one.
            TaskStage chained = stage.then(function, ((TaskPipeline)stage.pipeline).executor);
            // The timeout is in seconds, read from the signalTimeoutSeconds flag on each get();
            // for example, a flag value of 10 bounds the stage at 10 s.
            result = chained.withTimeout(FlagConfig.instance.store.get(Flags.signalTimeoutSeconds).intValue(), TimeUnit.SECONDS).build();
            break;
         }
         case 1:
            // The first provider is called as a ContextFactory rather than through get(), and the
            // task options are fixed at 0.
            result = new ScheduledContextTask(((ContextFactory)this.firstProvider).provideContext(), (ScheduledExecutorService)this.secondProvider.get(), new TaskOptions(0));
            break;
         case 2:
            // Cases 2 and 3 differ only in the first argument, a Context or an Environment; both
            // take the same device state and signal part.
            result = new ContextStateSignal((Context)this.firstProvider.get(), (DeviceState)this.secondProvider.get(), (StateSignalPart)this.thirdProvider.get());
            break;
         case 3:
            result = new EnvironmentStateSignal((Environment)this.firstProvider.get(), (DeviceState)this.secondProvider.get(), (StateSignalPart)this.thirdProvider.get());
            break;
         case 4: {
            SettingsEntry entry = (SettingsEntry)this.firstProvider.get();
            ContentHandler handler = (ContentHandler)this.secondProvider.get();
            // Only this case takes its executor from ExecutorSource instead of AdExecutors;
            // checkNotNull fails fast if that executor is null.
            TaskExecutor executor = ExecutorSource.get();
            Preconditions.checkNotNull(executor);
            result = new NamedContentTask(entry.value, handler, executor);
            break;
         }
         case 5: {
            // Cases 5 to 8 are identical. The listener is fetched first, then the third provider's
            // JSONObject decides between an empty set and a one-element set binding the listener
            // to the default executor.
            SignalListener listener = (SignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            // Only null gives the empty set; any non-null object, even an empty JSONObject, gives
            // the single binding.
            Set set = ((JSONObject)this.thirdProvider.get()) == null ? Collections.emptySet() : Collections.singleton(new ListenerBinding(listener, executor));
            Preconditions.checkNotNull(set);
            result = set;
            break;
         }
         case 6: {
            SignalListener listener = (SignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            Set set = ((JSONObject)this.thirdProvider.get()) == null ? Collections.emptySet() : Collections.singleton(new ListenerBinding(listener, executor));
            Preconditions.checkNotNull(set);
            result = set;
            break;
         }
         case 7: {
            SignalListener listener = (SignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            Set set = ((JSONObject)this.thirdProvider.get()) == null ? Collections.emptySet() : Collections.singleton(new ListenerBinding(listener, executor));
            Preconditions.checkNotNull(set);
            result = set;
            break;
         }
         case 8: {
            SignalListener listener = (SignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            Set set = ((JSONObject)this.thirdProvider.get()) == null ? Collections.emptySet() : Collections.singleton(new ListenerBinding(listener, executor));
            Preconditions.checkNotNull(set);
            result = set;
            break;
         }
         case 9: {
            // All three factories are called before the choice, so both candidate sources are
            // built even though one is dropped.
            AdRequestConfig requestConfig = ((AdRequestConfigFactory)this.firstProvider).provide();
            Object alternateSource = ((AlternateSourceFactory)this.secondProvider).get();
            EmptySignalSource emptySource = ((EmptySignalSourceFactory)this.thirdProvider).get();
            // Null details select the empty source, and any non-null details select the alternate
            // source.
            result = requestConfig.getDetails() == null ? emptySource : alternateSource;
            break;
         }
         case 10: {
            // As in case 9, both candidate sources are built before the switch picks one.
            boolean enabled = ((FeatureSwitchFactory)this.firstProvider).isEnabled();
            Object preferredSource = ((PreferredSourceFactory)this.secondProvider).get();
            SignalSource fallbackSource = ((SignalSourceFactory)this.thirdProvider).get();
            result = enabled ? preferredSource : fallbackSource;
            break;
         }
         case 11:
            result = new ComponentBundle(((AdComponentStateFactory)this.firstProvider).provide(), (ComponentListener)this.secondProvider.get(), (ComponentRenderer)this.thirdProvider.get());
            break;
         case 12: {
            Environment environment = (Environment)this.firstProvider.get();
            RequestCounterHolder counterHolder = ((RequestCounterHolderFactory)this.secondProvider).get();
            String label = ((AdRequestConfigFactory)this.thirdProvider).provide().label;
            // The id passed to RequestContext is the counter's decimal string taken before the
            // increment.
            // Example: next holding 41 yields id "41", leaves next at 42 and sets lastId to "41".
            RequestCounter counter = counterHolder.counter;
            String requestId;
            // take the current counter value as the id and advance the counter
            synchronized(counter) {
               requestId = counter.next.toString();
               counter.next = counter.next.add(BigInteger.ONE);
               // lastId is written inside the same lock, so it always equals the id most recently
               // handed out, even when get() runs concurrently.
               counter.lastId = requestId;
            }

            result = new RequestContext(environment, counterHolder, requestId, label);
            break;
         }
         case 13: {
            // Cases 13 to 16 are identical. Both listeners are always fetched, and the
            // alternateListenersEnabled flag, read on each get(), picks the remote listener when
            // true and the local one when false. The chosen listener is bound to the default
            // executor.
            LocalSignalListener localListener = (LocalSignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteSignalListener remoteListener = (RemoteSignalListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
            break;
         }
         case 14: {
            LocalSignalListener localListener = (LocalSignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteSignalListener remoteListener = (RemoteSignalListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
            break;
         }
         case 15: {
            LocalSignalListener localListener = (LocalSignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteSignalListener remoteListener = (RemoteSignalListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
            break;
         }
         case 16: {
            LocalSignalListener localListener = (LocalSignalListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteSignalListener remoteListener = (RemoteSignalListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
            break;
         }
         case 17:
            // Cases 17 to 19 each pair a Context from the first provider with request or component
            // state built by the factories.
            result = new ContextConfigTask((Context)this.firstProvider.get(), ((ConfigSnapshotFactory)this.secondProvider).provide(), ((AdRequestConfigFactory)this.thirdProvider).provide());
            break;
         case 18:
            result = new ComponentContextTask((Context)this.firstProvider.get(), ((AdComponentStateFactory)this.secondProvider).provide(), new IntOption(1));
            break;
         case 19:
            result = new ComponentTask((Context)this.firstProvider.get(), ((SetFactory)this.secondProvider).get(), ((AdComponentStateFactory)this.thirdProvider).provide());
            break;
         case 20: {
            Utility utility = (Utility)this.firstProvider.get();
            Environment environment = (Environment)this.secondProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            result = new UtilityTask(utility, environment, executor);
            break;
         }
         case 21:
            // The third provider's value is cast to ComponentTask, so it must produce one or get()
            // throws ClassCastException.
            result = new ExecutorTask((Executor)this.firstProvider.get(), (TaskSettings)this.secondProvider.get(), (ComponentTask)this.thirdProvider.get());
            break;
         case 22:
            // Cases 22 to 24 pass the same three arguments and differ only in which task class is
            // built.
            result = new PrimaryNamedTask(((NameFactory)this.firstProvider).provide(), (TaskRegistry)this.secondProvider.get(), ((TaskStateFactory)this.thirdProvider).provide());
            break;
         case 23:
            result = new SecondaryNamedTask(((NameFactory)this.firstProvider).provide(), (TaskRegistry)this.secondProvider.get(), ((TaskStateFactory)this.thirdProvider).provide());
            break;
         case 24:
            result = new TertiaryNamedTask(((NameFactory)this.firstProvider).provide(), (TaskRegistry)this.secondProvider.get(), ((TaskStateFactory)this.thirdProvider).provide());
            break;
         case 25: {
            // The format code comes from the third provider's request config; the first two
            // providers are consulted only for the source that is chosen.
            int code = ((AdRequestConfigFactory)this.thirdProvider).provide().formatInfo.code;
            int index = code - 1;
            // a code of 0 is not a valid value
            if (code == 0) {
               // throw null raises a NullPointerException, so a code of 0 never reaches the choice
               // below.
               throw null;
            }
            // Code 1 gives index 0 and the first provider's source. Any other nonzero code, such
            // as 2 or -1, gives the second provider's source.
            result = index != 0 ? ((SignalSourceFactory)this.secondProvider).get() : ((SignalSourceFactory)this.firstProvider).get();
            break;
         }
         case 26: {
            // Cases 26 to 28 and the default repeat the flag-driven listener choice of cases 13 to
            // 16 for event listeners. Any id above 28 therefore also builds an event-listener
            // binding.
            LocalEventListener localListener = (LocalEventListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteEventListener remoteListener = (RemoteEventListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
            break;
         }
         case 27: {
            LocalEventListener localListener = (LocalEventListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteEventListener remoteListener = (RemoteEventListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
            break;
         }
         case 28: {
            LocalEventListener localListener = (LocalEventListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteEventListener remoteListener = (RemoteEventListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
            break;
         }
         default: {
            LocalEventListener localListener = (LocalEventListener)this.firstProvider.get();
            TaskExecutor executor = AdExecutors.defaultExecutor;
            Preconditions.checkNotNull(executor);
            RemoteEventListener remoteListener = (RemoteEventListener)this.thirdProvider.get();
            result = FlagConfig.instance.store.get(Flags.alternateListenersEnabled).booleanValue() ? new ListenerBinding(remoteListener, executor) : new ListenerBinding(localListener, executor);
         }
      }

      return result;
   }
}
