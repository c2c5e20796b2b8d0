package SoltaTia;

/**
 * A plain column of the source.
 */
public class FieldColumnSpec extends ColumnSpec {

    public FieldColumnSpec(String name, String label, TableReference table) {
        super(name, label, table);
    }
}
