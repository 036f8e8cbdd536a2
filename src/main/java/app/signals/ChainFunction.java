/*
 * Adapts four unrelated steps to Guava's AsyncFunction; the constructor overload fixes which one
 * apply runs and which two objects it keeps. Id 0 fetches for a signal request and chains
 * SignalFunction's parsing onto the fetch, on the stored executor. Id 1 attaches params to a
 * request and runs it. Id 2 queues a signal result and extracts the ads array from a response
 * JSON. Id 3, handled by the default branch, marks a request owner failed and rethrows.
 */
package app.signals;

import com.google.android.gms.internal.ads.RequestOwner;
import com.google.android.gms.internal.ads.RequestParams;
import com.google.android.gms.internal.ads.ResultQueue;
import com.google.android.gms.internal.ads.SignalOwner;
import com.google.android.gms.internal.ads.SignalRequest;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import shared.ErrorHandler;
import shared.ProcessingException;
import shared.RequestCallback;
import shared.RequestRunner;
import shared.RequestState;
import shared.RequestStateHolder;
import shared.RequestTracker;
import shared.SignalFetcher;
import shared.SignalRequestHandler;
import shared.SignalResult;

 public final class ChainFunction implements AsyncFunction {

     /**
      * Set only by the constructor overload, so each overload's pair of argument types is exactly
      * what apply casts first and second back to.
      */
     public final int switchId;
     public final Object first;
     public final Object second;

     public ChainFunction(SignalOwner first, SignalResult second) {

         switchId = 2;
         this.first = first;
         this.second = second;
     }

     public ChainFunction(RequestOwner first, ErrorHandler second) {
         switchId = 3;
         this.first = first;
         this.second = second;
     }

     public ChainFunction(SignalRequestHandler first, RequestParams second) {
      switchId = 1;
      this.first = first;
      this.second = second;
     }

     public ChainFunction(Executor first, SignalFetcher second) {
      switchId = 0;
      this.first = first;
      this.second = second;
     }

     @Override
     public final ListenableFuture apply(Object obj) {
      try {
      switch (switchId) {
       case 0:
        {
         // The fetch future must resolve to an InputStream, because SignalFunction's request
         // branch casts its input to one. That parse step runs on the executor held in first.
         SignalRequest request = (SignalRequest)obj;
         return Futures.transformAsync(((SignalFetcher)this.second).fetch(request), new SignalFunction(request), (Executor)this.first);
        }
       case 1:
        {
         SignalRequestHandler handler = (SignalRequestHandler)this.first;
         RequestParams params = (RequestParams)this.second;
         SignalRequest request = (SignalRequest)obj;
         request.params = params;
         RequestRunner runner = handler.runner;
         RequestTracker tracker = new RequestTracker(request);
         RequestState state = (RequestState)runner.state;
         return runner.run(request, new RequestStateHolder(state), new RequestCallback(runner, 0), tracker);
        }
     case 2:
      {
       SignalOwner owner = (SignalOwner)this.first;
       SignalResult signalResult = (SignalResult)this.second;
       JSONObject json = (JSONObject)obj;
       ResultQueue queue = owner.queue;
       // The signal result goes to the front of the shared queue, under the queue's lock, before
       // success is checked. It therefore stays queued even when the JSON reports failure and the
       // branch throws.
       ListenableFuture queued = Futures.immediateFuture(signalResult);
       synchronized(queue) {
        queue.futures.addFirst(queued);
       }

       boolean succeeded = json.optBoolean("success");
       if (succeeded) {
        JSONObject payload = json.getJSONObject("json");
        JSONArray ads = payload.getJSONArray("ads");
        queued = Futures.immediateFuture(ads);
       } else {
        throw new ProcessingException("process json failed");
       }
       return queued;
      }
     default:
      {
       RequestOwner owner = (RequestOwner)this.first;
       ErrorHandler handler = (ErrorHandler)this.second;
       Exception error = (Exception)obj;
       synchronized(owner) {
        // The owner is marked failed under its own lock and the same exception is rethrown, so
        // this branch always ends apply by throwing.
        owner.failed = true;
        throw error;
       }
      }
     }
      } catch (Throwable thrown) {
       // Every throwable, including checked ones such as JSONException from getJSONObject, leaves
       // apply unwrapped.
       throw rethrow(thrown);
      }
    }

     // Rethrows any throwable, checked or not, without declaring it.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
     }
}
