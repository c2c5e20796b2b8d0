package SoltaTia;

/**
 * A RowSource that counts its own position and can be closed.
 */
public interface RowSetBase extends RowSource {

    int getRow();

    void close()
        throws Exception;
}
