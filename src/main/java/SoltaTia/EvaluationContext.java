package SoltaTia;

import java.util.HashMap;

/**
 * What bindings evaluate against: the source's columns, the converter, and the values computed
 * for the current row, which reset drops.
 */
public class EvaluationContext {

    final ColumnMetadata[] sourceColumns;
    final HashMap<ColumnBinding, Object> rowValues = new HashMap<ColumnBinding, Object>();
    private final ValueConverter converter = new ValueConverter();
    private RowSetMetaAware rowSet;

    public EvaluationContext(ConnectionSettings session, QueryDefinition query, ColumnMetadata[] sourceColumns) {
        this.sourceColumns = sourceColumns;
    }

    public void register(RowSetMetaAware rowSet) {
        this.rowSet = rowSet;
    }

    public ValueConverter getConverter() {
        return this.converter;
    }

    public void reset() {
        this.rowValues.clear();
    }
}
