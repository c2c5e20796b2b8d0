/*
 * Exercises MappedRowSet over an in-memory source with four columns (id, name, a computed total
 * and an uppercased name) and two rows. Each test builds its row set through open, which wraps the
 * specs in a ColumnSpecList and QueryDefinition, applies the source's resolver, the alias map and
 * the label flag, then calls initialize. A test may change the aliases, useLabel and table fields
 * between calls to open. JUnit makes a new instance for each test, so those changes, and edits to
 * the source arrays, stay within one test.
 */
package SoltaTia;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import org.junit.Test;

public class MappedRowSetTest {

    /**
     * Ids are stored as strings but declared INTEGER, so tests can see that reads convert to the
     * declared type. The two computed columns are named by their expressions and labelled Total
     * and Upper.
     */
    private final MemoryRowSource source = new MemoryRowSource(new ColumnMetadata[] {
        MemoryRowSource.column("orders", "id", "id", Types.INTEGER),
        MemoryRowSource.column("orders", "name", "name", Types.VARCHAR),
        MemoryRowSource.column("orders", "price * qty", "Total", Types.DECIMAL),
        MemoryRowSource.column("orders", "UPPER(name)", "Upper", Types.VARCHAR)
    }, new Object[][] {
        { "1", "ann", new BigDecimal("12.50"), "ANN" },
        { "2", "bob", new BigDecimal("7.25"), "BOB" }
    });
    /**
     * Null unless a test fills it; each entry sends a spec label (Shout, Ident) to another
     * column's name or label.
     */
    private Hashtable<String, String> aliases;
    /**
     * When true, field specs are matched by their label instead of their name, as the Total spec
     * in specsMapBySourceLabelNameOrAlias shows.
     */
    private boolean useLabel;
    /**
     * The query table; the joined test sets it to null to check that unscoped columns still map.
     */
    private TableReference table = new TableReference("orders");

    /**
     * Builds and initializes a row set; the setters run before initialize so the mapping sees the
     * current resolver, aliases and label flag, and a null aliases field is passed through
     * unchanged.
     */
    private MappedRowSet open(RowSetOptions opts, boolean join, ColumnSpec... specs) throws Exception {
        ColumnSpecList<ColumnSpec> list = new ColumnSpecList<>();
        for (ColumnSpec spec : specs) {
            list.add(spec);
        }
        MappedRowSet rows = new MappedRowSet(this.source, new QueryDefinition(this.table, list, join, false), opts);
        rows.setValueResolver(this.source.resolver());
        rows.setAliasMap(this.aliases);
        rows.setUseLabel(this.useLabel);
        rows.initialize();
        return rows;
    }

    /**
     * Default options: no logger and the third flag off, under which a failed conversion reaches
     * the caller as its original exception.
     */
    private MappedRowSet open(ColumnSpec... specs) throws Exception {
        return open(new RowSetOptions(null, null, false), false, specs);
    }

    /**
     * Opens only the two computed specs, so index 0 is Total and index 1 is Upper, and stands on
     * the first row.
     */
    private MappedRowSet openComputed(RowSetOptions opts) throws Exception {
        MappedRowSet rows = open(opts, false, new ExpressionColumnSpec("price * qty", "Total", null),
            new FunctionColumnSpec("UPPER(name)", "Upper", null));
        rows.next();
        return rows;
    }

    @Test
    public void initializeDescribesEachKindOfSpec() throws Exception {
        ColumnMetadata[] columns = open(new FieldColumnSpec("id", "id", null),
            new ExpressionColumnSpec("price * qty", "Total", null),
            new FunctionColumnSpec("UPPER(name)", "Upper", null),
            new PlaceholderColumnSpec(null, "Note", null)).getColumns();

        // There is one column per spec, in spec order, including the placeholder that has no
        // source column.
        assertEquals(4, columns.length);
        assertEquals(Types.INTEGER, columns[0].getType());
        assertEquals(Types.DECIMAL, columns[1].getType());
        assertEquals("Total", columns[1].getLabel());
        assertEquals(Types.VARCHAR, columns[2].getType());
        // Matches the 9 that MemoryRowSource.column passes for every column.
        assertEquals(9, columns[2].getPrecision());
        // The function spec's own label, not the source column's UPPER(name), becomes the name.
        assertEquals("Upper", columns[2].getName());
        assertEquals(Types.VARCHAR, columns[3].getType());
        // With no source column, the placeholder is expected as VARCHAR with precision 0.
        assertEquals(0, columns[3].getPrecision());
    }

    @Test
    public void hiddenExpressionFallsBackToResolverAndReadsAsPlainColumn() throws Exception {
        this.aliases = new Hashtable<>();
        this.aliases.put("Shout", "name");
        // name || '!' is not a source column; the alias map sends the label Shout to name, and the
        // read returns the raw ann, not an evaluated ann!.
        MappedRowSet rows = open(new ExpressionColumnSpec("name || '!'", "Shout", null));
        rows.next();

        assertEquals("Shout", rows.getColumns()[0].getLabel());
        assertEquals(Types.VARCHAR, rows.getColumns()[0].getType());
        assertEquals("ann", rows.getObject(0));
    }

    @Test
    public void specsMapBySourceLabelNameOrAlias() throws Exception {
        // This spec is named name but labelled Total, so the column it reads depends on useLabel.
        ColumnSpec byName = new FieldColumnSpec("name", "Total", null);
        MappedRowSet rows = open(byName, new FieldColumnSpec("nothere", "nothere", null));
        rows.next();
        assertEquals("ann", rows.getObject(0));
        // A spec that matches no source column reads as null instead of failing.
        assertNull(rows.getObject(1));

        // Now the same spec matches by its label Total and reads 12.50 from the computed column.
        this.useLabel = true;
        rows = open(byName);
        // Rows count from 0, so absolute(0) is the first row.
        rows.absolute(0);
        assertEquals(new BigDecimal("12.50"), rows.getObject(0, Types.DECIMAL));

        this.aliases = new Hashtable<>();
        // useLabel is still true here, so the id spec's label Ident goes through the alias to
        // Upper and reads ANN instead of 1.
        this.aliases.put("Ident", "Upper");
        rows = open(new FieldColumnSpec("id", "Ident", null));
        rows.absolute(0);
        assertEquals("ANN", rows.getObject(0, Types.VARCHAR));

        // Specs without labels still open, and the placeholder at index 1 reads null.
        rows = open(new ExpressionColumnSpec("price * qty", null, null), new PlaceholderColumnSpec(null, null, null));
        rows.absolute(0);
        assertNull(rows.getObject(1));
    }

    @Test
    public void joinedQueriesMapTableScopedKeysAndFirstMatchWins() throws Exception {
        // Both rows share one array, so either row gives the same values.
        this.source.rows[0] = new Object[] { "1", "7", "9", "x" };
        this.source.rows[1] = this.source.rows[0];
        // There are three id columns, one from orders and two from customers holding 7 and 9, to
        // see which customers column wins; the fourth column gets an empty table name.
        System.arraycopy(new ColumnMetadata[] {
            MemoryRowSource.column("orders", "id", "id", Types.INTEGER),
            MemoryRowSource.column("customers", "id", "id", Types.INTEGER),
            MemoryRowSource.column("customers", "id", "id", Types.INTEGER)
        }, 0, this.source.columns, 0, 3);
        this.source.columns[3] = MemoryRowSource.column("", "code", "code", Types.VARCHAR);
        // Customers differs in case from the source's customers, so the table scope is expected to
        // match ignoring case.
        ColumnSpec customerId = new FieldColumnSpec("id", "id", new TableReference("Customers"));
        ColumnSpec orderId = new FieldColumnSpec("id", "id", null);

        MappedRowSet rows = open(new RowSetOptions(null, null, false), true, customerId, orderId,
            new FieldColumnSpec("code", "code", null));
        rows.absolute(0);
        // The first customers id, 7, wins over the second, 9, and the stored string 7 comes back
        // as the Integer 7.
        assertEquals(7, rows.getObject(0));
        // The unscoped id takes the orders column, 1.
        assertEquals(1, rows.getObject(1));
        assertEquals("x", rows.getObject(2));
        // The table-scoped column in a joined query is expected to be read-only.
        assertTrue(rows.getColumns()[0].isReadOnly());

        // Without the join flag the Customers scope is not used, and the first id, from orders, is
        // read.
        rows = open(customerId);
        rows.absolute(0);
        assertEquals(1, rows.getObject(0));

        // With no query table, the function spec named code is still expected to find the code
        // column whose table name is empty.
        this.table = null;
        rows = open(new RowSetOptions(null, null, false), true, new FunctionColumnSpec("code", "code", null));
        rows.absolute(0);
        assertEquals("x", rows.getObject(0));
    }

    @Test
    public void cursorMovesCountRowsAndStopAfterClose() throws Exception {
        MappedRowSet rows = open(new FieldColumnSpec("id", "id", null));
        // -1 means there is no current row before the first move.
        assertEquals(-1, rows.getRow());
        assertTrue(rows.next());
        assertTrue(rows.next());
        // Stepping past the last row fails and leaves the cursor on row 1.
        assertFalse(rows.next());
        assertEquals(1, rows.getRow());
        assertTrue(rows.previous());
        assertEquals(0, rows.getRow());
        assertEquals(1, rows.getObject(0));
        assertTrue(rows.absolute(1));
        // An out-of-range absolute fails and keeps the current row.
        assertFalse(rows.absolute(5));
        assertEquals(1, rows.getRow());
        assertEquals(2, rows.getObject(0));

        // After close every move fails, and the row reports -1 again.
        rows.close();
        assertFalse(rows.next());
        assertFalse(rows.previous());
        assertFalse(rows.absolute(0));
        assertEquals(-1, rows.getRow());
    }

    @Test
    public void valuesReadInDeclaredOrRequestedType() throws Exception {
        MappedRowSet rows = open(new FieldColumnSpec("id", "id", null), new ExpressionColumnSpec("price * qty", "Total", null));
        rows.next();

        // Reads without a type use the declared type, so the stored string 1 comes back as the
        // Integer 1.
        assertEquals(1, rows.getObject(0));
        // Asking for BIGINT gives the Long 1L from the same stored string.
        assertEquals(1L, rows.getObject(0, Types.BIGINT));
        assertEquals(new BigDecimal("12.50"), rows.getObject(1));
        // A requested type overrides the declared DECIMAL: 12.50 becomes the string 12.50 with its
        // scale kept, the double 12.5, and true as BOOLEAN.
        assertEquals("12.50", rows.getObject(1, Types.VARCHAR));
        assertEquals(12.5, rows.getObject(1, Types.DOUBLE));
        assertEquals(true, rows.getObject(1, Types.BOOLEAN));
    }

    @Test
    public void computedValueIsKeptForTheRowAndDroppedOnMove() throws Exception {
        MappedRowSet rows = openComputed(new RowSetOptions(null, null, false));
        // The first read computes ANN and keeps it for this row.
        assertEquals("ANN", rows.getObject(1));
        // Changing the stored value does not affect the value kept for the current row.
        this.source.rows[0][3] = "CHANGED";
        assertEquals("ANN", rows.getObject(1));

        // Any move, even back to the same row, drops the kept value, so the change shows.
        rows.absolute(0);
        assertEquals("CHANGED", rows.getObject(1));
    }

    @Test
    public void failedConversionIsNullOrDetailedOrOriginal() throws Exception {
        List<String> logged = new ArrayList<>();
        // These options have a logger that records message codes and a fourth argument,
        // Types.INTEGER. Converting ANN to INTEGER then gives null and logs VALUE_READ_FAILED
        // exactly once.
        MappedRowSet rows = openComputed(new RowSetOptions(null, (level, code, thrown) -> logged.add(code), false, Types.INTEGER));
        assertNull(rows.getObject(1, Types.INTEGER));
        assertEquals(List.of(MessageCodes.VALUE_READ_FAILED), logged);

        try {
            // With the third flag on, the failure becomes a RowSetException naming the column
            // label, the requested type and the column's type.
            openComputed(new RowSetOptions(null, null, true)).getObject(1, Types.INTEGER);
            fail();
        } catch (RowSetException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'Upper'") && e.getMessage().contains("'INTEGER'")
                && e.getMessage().contains("'VARCHAR'"));
        }

        try {
            // With neither a logger nor the flag, the converter's own exception reaches the
            // caller.
            openComputed(new RowSetOptions(null, null, false)).getObject(0, Types.INTEGER);
            fail();
        } catch (ArithmeticException e) {
            // 12.50 has no exact integer value
        }
    }

    @Test
    public void directReadsGoThroughTheSource() throws Exception {
        MappedRowSet rows = open(new FieldColumnSpec("name", "name", null), new PlaceholderColumnSpec(null, "Note", null));
        rows.next();
        // isMapped is true for a column backed by the source and false for the placeholder.
        assertTrue(rows.isMapped(0, Types.VARCHAR));
        assertFalse(rows.isMapped(1, Types.VARCHAR));

        List<Object> handed = new ArrayList<>();
        // readWith hands the raw stored value to the handler and reports true.
        assertTrue(rows.readWith(0, handed::add));
        assertEquals(List.of("ann"), handed);
    }
}
