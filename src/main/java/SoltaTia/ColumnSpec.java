package SoltaTia;

/**
 * One column a query asks for: its name in the source, the label it is shown under, and the
 * table it is taken from (null for the query's own table).
 */
public class ColumnSpec {

    private final String name;
    private final String label;
    private final TableReference table;

    public ColumnSpec(String name, String label, TableReference table) {
        this.name = name;
        this.label = label;
        this.table = table;
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }

    public TableReference getTable() {
        return this.table;
    }
}
