// Stand-in for the mobile-ads SDK's paid event listener: a type.
package adsdk;

public interface PaidEventHandler {
}
