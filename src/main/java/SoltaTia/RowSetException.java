package SoltaTia;

/**
 * The checked exception a row set throws; made by ExceptionFactory.
 */
public class RowSetException extends Exception {

    private static final long serialVersionUID = 1L;

    public RowSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
