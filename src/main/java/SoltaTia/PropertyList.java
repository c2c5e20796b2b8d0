/*
 * Presents a flat String array as a read-only list of 18-entry records without copying the array;
 * get returns a fresh copy of one record.
 */
package SoltaTia;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * The connection property table: a flat array read as records of 18 entries each.
 */
public class PropertyList extends AbstractList<String[]> {

    private static final int RECORD_SIZE = 18;
    private final String[] entries;

    public PropertyList(String[] entries) {
        this.entries = entries;
    }

    @Override
    public String[] get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Record " + index + " of " + size());
        }
        return Arrays.copyOfRange(this.entries, index * RECORD_SIZE, (index + 1) * RECORD_SIZE);
    }

    @Override
    public int size() {
        // Integer division drops a trailing partial record: 40 entries give 2 records, and the
        // last 4 entries are unreachable.
        return this.entries.length / RECORD_SIZE;
    }
}
