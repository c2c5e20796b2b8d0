package SoltaTia;

/**
 * An expression; its name is the expression as the source names its column.
 */
public class ExpressionColumnSpec extends ColumnSpec {

    public ExpressionColumnSpec(String name, String label, TableReference table) {
        super(name, label, table);
    }
}
