package SoltaTia;

/**
 * The rows a row set reads, handed in by the caller. Columns are counted from 0 in the order of
 * getColumns, and a type is a java.sql.Types code that the source converts to.
 */
public interface RowSource {

    ColumnMetadata[] getColumns()
        throws Exception;

    boolean next()
        throws Exception;

    boolean previous()
        throws Exception;

    boolean absolute(int row)
        throws Exception;

    Object getObject(int col)
        throws Exception;

    Object getObject(int col, int type)
        throws Exception;
}
