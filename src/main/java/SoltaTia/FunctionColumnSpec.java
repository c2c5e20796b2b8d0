package SoltaTia;

/**
 * A function call; its name is the call as the source names its column.
 */
public class FunctionColumnSpec extends ColumnSpec {

    public FunctionColumnSpec(String name, String label, TableReference table) {
        super(name, label, table);
    }
}
