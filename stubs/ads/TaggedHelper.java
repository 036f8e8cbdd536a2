// Stand-in for the mobile-ads SDK's helper that the app also uses to write numbers in Arabic-Indic digits.
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class TaggedHelper {
    public static TaggedHelper instance;

    public final int tag;
    public final Object owner;
    public Context context;

    public TaggedHelper(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    public TaggedHelper(MobileAdsSettingManager manager) {
        this(0, manager);
    }

    public void initialize(Context context, Object options) {
        this.context = context;
    }

    /** Replaces each digit 0-9 with its Arabic-Indic form. */
    public String formatNumber(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            out.append(ch >= '0' && ch <= '9' ? (char) ('\u0660' + ch - '0') : ch);
        }
        return out.toString();
    }
}
