// Stand-in for the mobile-ads SDK's parsed JSON: keeps the reader it was parsed from.
package com.google.android.gms.internal.ads;

import java.io.Reader;

public final class j1_2 {
    public final Reader reader;

    private j1_2(Reader reader) {
        this.reader = reader;
    }

    public static j1_2 d(Reader reader) {
        return new j1_2(reader);
    }
}
