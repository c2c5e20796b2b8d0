package SoltaTia;

/**
 * Makes the RowSetExceptions a row set throws.
 */
public final class ExceptionFactory {

    private ExceptionFactory() {
    }

    // The same exception when it is already a RowSetException, else one carrying it.
    public static RowSetException wrap(Throwable thrown) {
        if (thrown instanceof RowSetException) {
            return (RowSetException)thrown;
        }
        return new RowSetException(thrown.getMessage(), thrown);
    }

    public static RowSetException create(ErrorCategory category, String message) {
        return new RowSetException(message, null);
    }
}
