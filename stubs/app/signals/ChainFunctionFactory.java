// Stand-in for the mobile-ads SDK's chain-function factory: an instance provider that names its fetcher factory.
package app.signals;

import shared.InstanceProvider;

public abstract class ChainFunctionFactory implements InstanceProvider {
    public InstanceProvider fetcherFactory;
}
