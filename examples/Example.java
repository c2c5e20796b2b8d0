/*
 * Runs a row set end to end over data held in memory. MemorySource supplies four columns and three
 * rows, and the specs ask for one field, one expression, one function and one placeholder column.
 * A MappedRowSet reads the source through those specs once a name resolver and an alias map are
 * set and initialize is called. It then moves to the end, back one row and to row 0, reads values
 * as other types and through a handler, and closes. The rest prints the connection property table
 * and the results of the driver configuration's static calls.
 */
import SoltaTia.*;

import java.math.BigDecimal;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * Does a caller's part: an in-memory source and resolver, a query with one spec of each kind, a
 * MappedRowSet over them, then the provider description of OktaDriverConfig.
 */
public class Example {

    /**
     * The helper takes name first but passes label first, because ColumnInfo's constructor orders
     * them that way and two adjacent Strings are easy to swap. Each column gets index 0, table
     * orders, nullable, read-only, searchable and null extensions, so ColumnExtensions.from
     * returns null for it.
     */
    static ColumnInfo column(String name, String label, int type) {
        return new ColumnInfo(0, "", "", null, "orders", label, name, type, 0, 0, 0,
            ResultSetMetaData.columnNullable, false, false, false, true, true, false, false, null, null, null);
    }

    // Rows kept in memory, counted from 0 like getRow; it converts a requested type and hands values to a handler.
    static class MemorySource implements RowSource, ColumnValueSource {
        /**
         * The last two names are the exact text of the expression and function specs, which is how
         * ComputedBinding's case-insensitive name lookup finds their values.
         */
        final ColumnMetadata[] columns = {
            column("id", "id", Types.INTEGER),
            column("name", "name", Types.VARCHAR),
            column("price * qty", "Total", Types.DECIMAL),
            column("UPPER(name)", "Upper", Types.VARCHAR)
        };
        /**
         * The ids are Strings, so a numeric read converts them by parsing; the three rows are the
         * positions 0 to 2 that move accepts.
         */
        final Object[][] rows = {
            { "1", "ann", new BigDecimal("12.50"), "ANN" },
            { "2", "bob", new BigDecimal("7.25"), "BOB" },
            { "3", "cy", new BigDecimal("3.00"), "CY" }
        };
        /**
         * -1 sits before the first row, so the first next lands on 0; getObject needs a current
         * row and would index -1 here.
         */
        int pos = -1;

        public ColumnMetadata[] getColumns() { return this.columns; }
        public boolean next() { return move(this.pos + 1); }
        public boolean previous() { return move(this.pos - 1); }
        public boolean absolute(int row) { return move(row); }
        public Object getObject(int col) { return this.rows[this.pos][col]; }
        /**
         * Converts the raw value with no LOB type and no calendar; for example, row 0, column 2
         * read as VARCHAR gives the String "12.50".
         */
        public Object getObject(int col, int type) { return new ValueConverter().convert(getObject(col), type, -1, null); }
        /**
         * Ignores the type: any index below 4 counts as mapped.
         */
        public boolean isMapped(int col, int type) { return col < this.columns.length; }
        public boolean readWith(int col, ValueHandler handler) throws Exception {
            handler.handle(getObject(col));
            return true;
        }

        /**
         * A target out of range leaves pos where it was: previous on row 0 asks for -1, returns
         * false and stays on 0, and next past row 2 stays on 2.
         */
        boolean move(int to) {
            if (to < 0 || to >= this.rows.length) {
                return false;
            }
            this.pos = to;
            return true;
        }
    }

    public static void main(String[] args) throws Exception {
        MemorySource source = new MemorySource();
        ColumnSpecList<ColumnSpec> specs = new ColumnSpecList<>();
        // The label differs from the source name id; the alias map below links Identifier back to
        // id.
        specs.add(new FieldColumnSpec("id", "Identifier", null));
        specs.add(new FieldColumnSpec("name", "name", null));
        specs.add(new ExpressionColumnSpec("price * qty", "Total", null));
        specs.add(new FunctionColumnSpec("UPPER(name)", "Upper", null));
        // A null name matches no source column, in the resolver and in ComputedBinding alike.
        specs.add(new PlaceholderColumnSpec(null, "Note", null));
        QueryDefinition query = new QueryDefinition(new TableReference("orders"), specs, false, false);

        // No suppressed types are passed, so the varargs array is empty and
        // suppressesConversionError is false for every type; the logger prints the code and the
        // thrown message.
        MappedRowSet rows = new MappedRowSet(source, query, new RowSetOptions(OktaDriverConfig.getSettings("Domain=example"),
            (level, code, thrown) -> System.out.println("logged " + code + ": " + thrown.getMessage()), true));
        // Matches the spec's name against source names without regard to case; for the
        // placeholder, equalsIgnoreCase(null) is false for every column, so it resolves to null.
        rows.setValueResolver((table, spec) -> Arrays.stream(source.getColumns())
            .filter(c -> c.getName().equalsIgnoreCase(spec.getName())).findFirst().orElse(null));
        Hashtable<String, String> aliases = new Hashtable<>();
        aliases.put("Identifier", "id");
        rows.setAliasMap(aliases);
        // Called only after the resolver and the aliases are in place.
        rows.initialize();

        System.out.println("== MappedRowSet columns");
        for (ColumnMetadata c : rows.getColumns()) {
            System.out.println(c.getLabel() + " / " + c.getName() + ": " + DataTypes.nameOf(c.getType()));
        }
        System.out.println("== rows");
        while (rows.next()) {
            printRow(rows, specs.size());
        }
        System.out.println("previous: " + rows.previous());
        printRow(rows, specs.size());
        System.out.println("absolute(0): " + rows.absolute(0));
        printRow(rows, specs.size());
        System.out.println("Total as VARCHAR: " + rows.getObject(2, Types.VARCHAR).getClass().getSimpleName() + " " + rows.getObject(2, Types.VARCHAR));
        // The source's own conversion of "ANN" to INTEGER fails in new BigDecimal with
        // NumberFormatException; only a RowSetException is caught here.
        try {
            rows.getObject(3, Types.INTEGER);
        } catch (RowSetException e) {
            System.out.println("Upper as INTEGER fails: " + e.getMessage());
        }
        // The source by itself answers false for column 4, the placeholder's position, since it
        // has only columns 0 to 3.
        System.out.println("isMapped(1): " + rows.isMapped(1, Types.VARCHAR) + ", isMapped(4): " + rows.isMapped(4, Types.VARCHAR));
        rows.readWith(1, value -> System.out.println("readWith(1) hands: " + value));
        rows.close();
        System.out.println("after close, next: " + rows.next() + ", row " + rows.getRow());

        System.out.println("== OktaDriverConfig");
        PropertyList table = OktaDriverConfig.getConnectionProperties();
        // get(1) copies the second 18-entry record and throws IndexOutOfBoundsException if the
        // table holds fewer than two.
        System.out.println(table.size() + " properties; the second: " + String.join(" | ", table.get(1)));
        // Under ConnectionStringParser's rules this text gives Domain=dev.example,
        // AuthScheme=OAuth with the spaces trimmed, and Other=a=1;b=2, the quotes letting that
        // value hold ';' and '='.
        System.out.println("settings: " + OktaDriverConfig.getSettings("Domain=dev.example; AuthScheme = OAuth; Other='a=1;b=2'"));
        try {
            // Parsed by ConnectionStringParser, the part Verbose has no '=' and throws
            // IllegalArgumentException.
            OktaDriverConfig.getSettings("Domain=x;Verbose");
        } catch (IllegalArgumentException e) {
            System.out.println("refused: " + e.getMessage());
        }
        OktaDriverConfig.connectionPropertyNames = new String[] { "Domain", "", "", "", "", "AuthScheme" };
        System.out.println("indexOfProperty(authscheme): " + OktaDriverConfig.indexOfProperty("authscheme"));
        System.out.println("password: " + Arrays.toString(OktaDriverConfig.getPasswordProperties()));
        System.out.println("sensitive: " + Arrays.toString(OktaDriverConfig.getSensitiveProperties()));
        System.out.println("both: " + OktaDriverConfig.getSensitiveAndPasswordProperties().length);
        System.out.println("OAuth: " + Arrays.toString(OktaDriverConfig.getOAuthProperties()));
        System.out.println("reserved: " + Arrays.toString(OktaDriverConfig.getReservedProperties()));
        for (String key : new String[] { "Product", "Edition", "Version", "Datasource", "NodeId", "HelpURL", "SKU", "Lang",
                "License", "Location", "Environment", "DataSyncVersion", "DataSyncCategory", "AppCfg", "DefaultLocation",
                "EnterpriseHubVersion", "RealDB", "MarketingCategory", "WhiteLabel", "SNO", "Unknown" }) {
            System.out.println("  " + key + " = " + OktaDriverConfig.getProductInfo(key));
        }
        OktaDriverConfig.enableFipsCompliance();
        System.out.println("UseFIPSCompliantAPI = " + System.getProperty("UseFIPSCompliantAPI"));
        System.out.println("statements: " + OktaDriverConfig.getSupportedStatements());
        System.out.println("operators: " + Arrays.toString(OktaDriverConfig.getOperators()));
        System.out.println("getValueAt(0): " + OktaDriverConfig.getValueAt(0));
        System.out.println("runtime license: " + OktaDriverConfig.getRuntimeLicense());
    }

    /**
     * Reads columns 0 to count-1 without a type; with five specs that includes the placeholder at
     * 4.
     */
    static void printRow(MappedRowSet rows, int count) throws Exception {
        StringBuilder line = new StringBuilder("row " + rows.getRow() + ":");
        for (int col = 0; col < count; ++col) {
            line.append(' ').append(rows.getObject(col));
        }
        System.out.println(line);
    }
}
