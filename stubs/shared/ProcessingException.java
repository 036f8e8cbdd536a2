// Stand-in for the mobile-ads SDK's processing error: keeps its message.
package shared;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
