package SoltaTia;

/**
 * Receives the failures a row set logs, each under a MessageCodes code.
 */
public interface RowSetLogger {

    void log(int level, String code, Throwable thrown);
}
