package SoltaTia;

/**
 * A query: its table, the column specs it asks for, and whether it joins tables or qualifies
 * its columns by table.
 */
public class QueryDefinition {

    private final TableReference table;
    private final ColumnSpecList<ColumnSpec> columnSpecs;
    private final boolean join;
    private final boolean qualified;

    public QueryDefinition(TableReference table, ColumnSpecList<ColumnSpec> columnSpecs, boolean join, boolean qualified) {
        this.table = table;
        this.columnSpecs = columnSpecs;
        this.join = join;
        this.qualified = qualified;
    }

    public TableReference getTable() {
        return this.table;
    }

    public ColumnSpecList<ColumnSpec> getColumnSpecs() {
        return this.columnSpecs;
    }

    public boolean isJoin() {
        return this.join;
    }

    public boolean isQualified() {
        return this.qualified;
    }
}
