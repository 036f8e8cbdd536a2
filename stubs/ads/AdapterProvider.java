// Stand-in for the mobile-ads SDK's mediation adapter provider; this app has no adapters.
package ads;

public class AdapterProvider {
}
