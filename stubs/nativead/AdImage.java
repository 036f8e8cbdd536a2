// Stand-in for the mobile-ads SDK's native ad image: a type.
package nativead;

public class AdImage {
}
