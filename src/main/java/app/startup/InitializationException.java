/*
 * Unchecked exception for failed startup work. Its constructors take a message, a cause or both;
 * the no-argument form uses a fixed default message, and the int form maps a code to a timeout
 * message.
 */
package app.startup;

public class InitializationException extends RuntimeException {
    public InitializationException() {
        super("Failed to bind to the service.");
    }

    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }

    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitializationException(int code) {
        super(createMessage(code));
    }

    public InitializationException(int code, int extra) {
    }

    /**
     * Codes 1 and 2 have their own messages; any other code, such as 0 or 3, gets the
     * surface-detach message.
     */
    private static String createMessage(int code) {
        switch (code) {
            case 1: return "Player release timed out.";
            case 2: return "Setting foreground mode timed out.";
        }
        return "Detaching surface timed out.";
    }
}
