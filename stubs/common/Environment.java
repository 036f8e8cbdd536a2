// Stand-in for the mobile-ads SDK's environment: a type.
package common;

public class Environment {
}
