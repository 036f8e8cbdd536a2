// Stand-in for the mobile-ads SDK's error handler: a type.
package shared;

public class ErrorHandler {
}
