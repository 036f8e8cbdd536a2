/*
 * Exposes a VideoControl from whatever ad object implements it.
 */
package app.ads;

import sdk.VideoControl;

public interface VideoControllerProvider {
    VideoControl getVideoController();
}
