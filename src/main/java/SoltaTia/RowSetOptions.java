package SoltaTia;

/**
 * What a row set takes from its caller besides the rows: the connection settings, a logger (may
 * be null), whether conversion errors name the column and both types, and the java.sql.Types
 * codes whose conversion errors read as null.
 */
public class RowSetOptions {

    public final ConnectionSettings session;
    public final RowSetLogger logger;
    public final boolean detailedErrors;
    public final int[] suppressedTypes;

    public RowSetOptions(ConnectionSettings session, RowSetLogger logger, boolean detailedErrors, int... suppressedTypes) {
        this.session = session;
        this.logger = logger;
        this.detailedErrors = detailedErrors;
        this.suppressedTypes = suppressedTypes;
    }
}
