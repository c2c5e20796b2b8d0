package SoltaTia;

/**
 * A column that never reads the source.
 */
public class PlaceholderColumnSpec extends ColumnSpec {

    public PlaceholderColumnSpec(String name, String label, TableReference table) {
        super(name, label, table);
    }
}
