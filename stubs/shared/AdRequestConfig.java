// Stand-in for the mobile-ads SDK's ad-request config: its label and format; gives its details.
package shared;

public abstract class AdRequestConfig {
    public String label;
    public FormatInfo formatInfo;

    public abstract Object getDetails();

    public static final class FormatInfo {
        public int code;
    }
}
