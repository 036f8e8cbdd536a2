// Stand-in for the mobile-ads SDK's parsed response: keeps the config reader and the parsed JSON.
package shared;

public final class ParsedResponse {
    public final Object reader;
    public final Object parsed;

    public ParsedResponse(Object reader, Object parsed) {
        this.reader = reader;
        this.parsed = parsed;
    }
}
