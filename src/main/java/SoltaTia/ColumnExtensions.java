package SoltaTia;

import java.util.HashMap;

/**
 * Extra attributes of a column, by name.
 */
public class ColumnExtensions extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    // A copy of the column's extensions, or null when it has none.
    public static ColumnExtensions from(ColumnAttributes column) {
        ColumnExtensions extensions = column.getExtensions();
        if (extensions == null || extensions.isEmpty()) {
            return null;
        }
        ColumnExtensions copy = new ColumnExtensions();
        copy.putAll(extensions);
        return copy;
    }
}
