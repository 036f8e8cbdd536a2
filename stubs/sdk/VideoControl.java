// Stand-in for the mobile-ads SDK's video control: a type.
package sdk;

public class VideoControl {
}
