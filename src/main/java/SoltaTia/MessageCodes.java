package SoltaTia;

/**
 * The codes a row set logs under.
 */
public final class MessageCodes {

    public static final String VALUE_READ_FAILED = "VALUE_READ_FAILED";

    private MessageCodes() {
    }
}
