// Stand-in for the mobile-ads SDK's request state: a type.
package shared;

public class RequestState {
}
