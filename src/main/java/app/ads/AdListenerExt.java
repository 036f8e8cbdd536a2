/*
 * Adds open and close callbacks to the ad event callbacks, plus setters for app-event and
 * paid-event listeners.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

public interface AdListenerExt extends AdEvents {
   void onAdClosed();

   void onAdOpened();

   void setAppEventListener(@RecentlyNonNull events.AppEventHandler adListener);

   void setPaidEventListener(@RecentlyNonNull adsdk.PaidEventHandler adListener);
}
