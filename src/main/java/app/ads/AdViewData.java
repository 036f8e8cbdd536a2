/*
 * Abstract holder for a native ad's assets and views, kept as public fields that callers fill and
 * read directly; extras starts as an empty Bundle. trackViews and untrackView do nothing here, so
 * view tracking is left to subclasses that override them.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import java.util.Map;

public abstract class AdViewData {
    public boolean hasVideoContent;

    public View mediaView;

    public View adChoicesView;

    public boolean overrideImageClick;

    public boolean overrideMuteHandling;

    public Object adObject;

    public String advertiser;

    public String callToAction;

    public String body;

    public Double starRating;

    public String store;

    public String price;

    public com.google.android.gms.ads.VideoController controller;

    public List<nativead.AdImage> images;

    public nativead.AdImage icon;

    public String headline;

    public Bundle extras = new Bundle();

    public void trackViews(@RecentlyNonNull View containerView, @RecentlyNonNull Map<String, View> clickableAssetViews,
                           @RecentlyNonNull Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(@RecentlyNonNull View unconfiguredView) {
    }
}
