package SoltaTia;

/**
 * Describes the column a spec names, handed in by the caller. Returns null when it knows no such
 * column.
 */
public interface ColumnResolver {

    ColumnMetadata resolve(TableReference table, ColumnSpec spec)
        throws Exception;
}
