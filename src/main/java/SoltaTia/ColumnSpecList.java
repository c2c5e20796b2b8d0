package SoltaTia;

import java.util.ArrayList;

/**
 * The column specs of a query, in the order of the row set's columns.
 */
public class ColumnSpecList<T extends ColumnSpec> extends ArrayList<T> {

    private static final long serialVersionUID = 1L;
}
