// Stand-in for the mobile-ads SDK's content handler: a type.
package shared;

public class ContentHandler {
}
