/*
 * Deprecated extension of LegacyAdInfo that adds no members.
 */
package app.ads;

@Deprecated
public interface LegacyAdInfoCompat extends LegacyAdInfo {
}
