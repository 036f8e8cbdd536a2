/*
 * Four no-argument event callbacks that an ad component implements.
 */
package app.ads;

public interface AdEvents {
   void reportEvent();

   void notifyEvent();

   void signalEvent();

   void dispatchEvent();
}
