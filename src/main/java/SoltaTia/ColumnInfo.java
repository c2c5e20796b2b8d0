/*
 * Keeps one column's metadata in final fields that the constructor fills once and the getters
 * return unchanged. It answers both as ColumnMetadata and, through getExtensions, as
 * ColumnAttributes, which is what ColumnExtensions.from reads when it copies a column's extra
 * attributes. The constructor's first argument is taken but not stored, and no getter returns it.
 */
package SoltaTia;

/**
 * The metadata of one column, as a row set or a ColumnResolver describes it. The index, the
 * column's place in its row set, is kept by the row set's own order.
 */
public class ColumnInfo implements ColumnMetadata, ColumnAttributes {

    private final String catalogName;
    private final String schemaName;
    private final String databaseName;
    private final String tableName;
    private final String label;
    private final String name;
    /**
     * A java.sql.Types code; DataTypes.nameOf turns it into a name and throws for a code JDBCType
     * does not know.
     */
    private final int type;
    private final int displaySize;
    private final int precision;
    private final int scale;
    /**
     * One of ResultSetMetaData's nullability constants, such as columnNullable, which the example
     * passes.
     */
    private final int nullability;
    private final boolean autoIncrement;
    private final boolean caseSensitive;
    private final boolean currency;
    private final boolean readOnly;
    private final boolean searchable;
    private final boolean writable;
    private final boolean definitelyWritable;
    /**
     * Both may be null, as the example's columns pass them.
     */
    private final String typeName;
    private final String className;
    /**
     * May be null; ColumnExtensions.from treats null and empty alike and returns null.
     */
    private final ColumnExtensions extensions;

    /**
     * label comes before name among adjacent String parameters, so swapped arguments still
     * compile; the extensions map is stored as given, not copied.
     */
    public ColumnInfo(int index,
                      String catalogName,
                      String schemaName,
                      String databaseName,
                      String tableName,
                      String label,
                      String name,
                      int type,
                      int displaySize,
                      int precision,
                      int scale,
                      int nullability,
                      boolean autoIncrement,
                      boolean caseSensitive,
                      boolean currency,
                      boolean readOnly,
                      boolean searchable,
                      boolean writable,
                      boolean definitelyWritable,
                      String typeName,
                      String className,
                      ColumnExtensions extensions) {
        this.catalogName = catalogName;
        this.schemaName = schemaName;
        this.databaseName = databaseName;
        this.tableName = tableName;
        this.label = label;
        this.name = name;
        this.type = type;
        this.displaySize = displaySize;
        this.precision = precision;
        this.scale = scale;
        this.nullability = nullability;
        this.autoIncrement = autoIncrement;
        this.caseSensitive = caseSensitive;
        this.currency = currency;
        this.readOnly = readOnly;
        this.searchable = searchable;
        this.writable = writable;
        this.definitelyWritable = definitelyWritable;
        this.typeName = typeName;
        this.className = className;
        this.extensions = extensions;
    }

    @Override
    public String getCatalogName() {
        return this.catalogName;
    }

    @Override
    public String getSchemaName() {
        return this.schemaName;
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public String getTableName() {
        return this.tableName;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int getDisplaySize() {
        return this.displaySize;
    }

    @Override
    public int getPrecision() {
        return this.precision;
    }

    @Override
    public int getScale() {
        return this.scale;
    }

    @Override
    public int getNullability() {
        return this.nullability;
    }

    @Override
    public boolean isAutoIncrement() {
        return this.autoIncrement;
    }

    @Override
    public boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    @Override
    public boolean isCurrency() {
        return this.currency;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public boolean isSearchable() {
        return this.searchable;
    }

    @Override
    public boolean isWritable() {
        return this.writable;
    }

    @Override
    public boolean isDefinitelyWritable() {
        return this.definitelyWritable;
    }

    @Override
    public String getTypeName() {
        return this.typeName;
    }

    @Override
    public String getClassName() {
        return this.className;
    }

    /**
     * Returns the stored map itself, so a caller that changes it changes this column's extensions;
     * ColumnExtensions.from copies it before handing it on.
     */
    @Override
    public ColumnExtensions getExtensions() {
        return this.extensions;
    }
}
