/*
 * Serves fixed arrays of column descriptions and rows to MappedRowSet through a single cursor,
 * pos, which every move and read uses. next and previous go through absolute, which turns down
 * indices outside the rows and leaves pos as it was.
 */
package SoltaTia;

import java.sql.ResultSetMetaData;
import java.util.Arrays;

/**
 * Test helper: rows in memory, counted from 0, with a resolver over their columns by name.
 */
class MemoryRowSource implements RowSource, ColumnValueSource {

    final ColumnMetadata[] columns;
    final Object[][] rows;
    /**
     * -1 is before the first row; reading there indexes rows at -1 and throws
     * ArrayIndexOutOfBoundsException.
     */
    int pos = -1;

    MemoryRowSource(ColumnMetadata[] columns, Object[][] rows) {
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * The label comes before the name in the ColumnInfo arguments, and every other attribute is
     * fixed; MappedRowSetTest reads the 9 as the precision.
     */
    static ColumnInfo column(String table, String name, String label, int type) {
        return new ColumnInfo(0, "", "", null, table, label, name, type, 0, 9, 2,
            ResultSetMetaData.columnNullable, false, false, false, false, true, true, false, null, null, null);
    }

    /**
     * Ignores the table argument and returns the first column whose name equals the spec's name
     * ignoring case, or null if none does.
     */
    ColumnResolver resolver() {
        return (table, spec) -> Arrays.stream(this.columns)
            .filter(c -> c.getName().equalsIgnoreCase(spec.getName())).findFirst().orElse(null);
    }

    public ColumnMetadata[] getColumns() { return this.columns; }
    public boolean next() { return absolute(this.pos + 1); }
    public boolean previous() { return absolute(this.pos - 1); }
    public Object getObject(int col) { return this.rows[this.pos][col]; }
    public Object getObject(int col, int type) { return new ValueConverter().convert(getObject(col), type, -1, null); }
    /**
     * True for any index below the column count, whatever the type.
     */
    public boolean isMapped(int col, int type) { return col < this.columns.length; }

    public boolean absolute(int row) {
        if (row < 0 || row >= this.rows.length) {
            return false;
        }
        this.pos = row;
        return true;
    }

    public boolean readWith(int col, ValueHandler handler) throws Exception {
        handler.handle(getObject(col));
        return true;
    }
}
