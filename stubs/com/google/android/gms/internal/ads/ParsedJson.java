// Stand-in for the mobile-ads SDK's parsed JSON: keeps the reader it was parsed from.
package com.google.android.gms.internal.ads;

import java.io.Reader;

public final class ParsedJson {
    public final Reader reader;

    private ParsedJson(Reader reader) {
        this.reader = reader;
    }

    public static ParsedJson parse(Reader reader) {
        return new ParsedJson(reader);
    }
}
