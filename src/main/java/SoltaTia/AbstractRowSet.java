package SoltaTia;

import java.util.Arrays;

/**
 * Holds what every row set shares: its source, its column metadata and the settings taken from
 * RowSetOptions.
 */
public abstract class AbstractRowSet implements RowSetBase {

    protected RowSource source;
    protected boolean closed;
    protected ColumnMetadata[] columns;
    protected Object[] rowCache;
    protected ConnectionSettings session;
    protected RowSetLogger logger;
    protected boolean detailedErrors;
    private final int[] suppressedTypes;

    public AbstractRowSet(RowSource reader, RowSetOptions opts) {
        this.source = reader;
        this.session = opts.session;
        this.logger = opts.logger;
        this.detailedErrors = opts.detailedErrors;
        this.suppressedTypes = opts.suppressedTypes;
    }

    @Override
    public ColumnMetadata[] getColumns() {
        return this.columns;
    }

    @Override
    public void close()
        throws Exception {
        this.closed = true;
    }

    // True when a failed conversion to this java.sql.Types code reads as null.
    protected boolean suppressesConversionError(int type) {
        return Arrays.stream(this.suppressedTypes).anyMatch(t -> t == type);
    }
}
