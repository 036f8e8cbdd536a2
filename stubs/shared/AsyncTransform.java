// Stand-in for the mobile-ads SDK's async step: turns a value into a result.
package shared;

public interface AsyncTransform {
    ListenableResult apply(Object value) throws Exception;
}
