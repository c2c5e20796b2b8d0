package SoltaTia;

/**
 * A source that can hand a column's value straight to a handler.
 */
public interface ColumnValueSource {

    boolean isMapped(int col, int type);

    boolean readWith(int col, ValueHandler handler)
        throws Exception;

    interface ValueHandler {

        void handle(Object value)
            throws Exception;
    }
}
