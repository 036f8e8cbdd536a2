// Stand-in for the mobile-ads SDK's initialization status.
package adinit;

public class InitStatus {
}
