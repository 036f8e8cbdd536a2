/*
 * Deprecated read-only view of ad targeting data: location, keywords, test flag, birthday, gender,
 * and the child-directed and family flags.
 */
package app.ads;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface LegacyAdInfo {
   @RecentlyNonNull
   Location getLocation();

   @RecentlyNonNull
   Set<String> getKeywords();

   @Deprecated
   boolean isTesting();

   @Deprecated
   @RecentlyNonNull
   Date getBirthday();

   int getGender();

   @Deprecated
   int getTagForChildDirected();

   boolean isDesignedForFamilies();
}
