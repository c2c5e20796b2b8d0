/*
 * Presents a row source as a row set whose columns follow the query's column specs instead of the
 * source's own columns. initialize builds one metadata entry and an optional binding per spec,
 * then fills columnMap by matching lower-case labels, qualified with a table name for join or
 * qualified queries, against the source's columns. Cursor moves go to the source, reset the shared
 * EvaluationContext and keep a row counter. Reads go through columnMap: bound columns are
 * evaluated or fetched and then converted, and unbound ones are read straight from the source. The
 * setters only take effect if they are called before initialize.
 */
package SoltaTia;

import java.util.HashMap;
import java.util.Hashtable;

public class MappedRowSet
    extends AbstractRowSet
    implements ColumnValueSource, RowSetMetaAware {

    // index of each column spec in the source row, -1 when unmapped
    protected int[] columnMap;
    /**
     * Has one slot per column spec, filled by buildColumns; a slot stays null when the spec got no
     * binding or is a hidden expression.
     */
    protected ColumnBinding[] columnBindings;
    /**
     * Shared with the bindings, which evaluate and describe against it; it is reset on every
     * cursor move and on close.
     */
    protected EvaluationContext cursor;
    private final QueryDefinition config;
    private TableReference tableRef;
    /**
     * Both buildColumns and mapColumns walk this list, so columns, columnBindings and columnMap
     * all end up with its length.
     */
    private ColumnSpecList<ColumnSpec> columnSpecs;
    private BindingFactory bindingResolver;
    private ColumnResolver valueResolver;
    /**
     * Read by mapColumns for field specs that get no alias: true matches on the spec's label,
     * false on its name.
     */
    private boolean useLabel;
    /**
     * Starts at -1, before the first row; it changes only when the source move succeeds.
     */
    private int currentRow;
    /**
     * Maps spec labels to source column labels; it is used both for matching in mapColumns and for
     * the name lookup in findColumnByName.
     */
    private Hashtable<String, String> aliasMap;

    /**
     * A null conf leaves tableRef and columnSpecs null, so initialize builds zero-length column,
     * binding and map arrays.
     */
    public MappedRowSet(RowSource reader, QueryDefinition conf, RowSetOptions opts) {
        super(reader, opts);
        this.config = conf;
        if (this.config != null) {
            this.tableRef = this.config.getTable();
            this.columnSpecs = this.config.getColumnSpecs();
        }
        this.useLabel = false;
        this.currentRow = -1;
    }

    public void setBindingResolver(BindingFactory resolver) {
        this.bindingResolver = resolver;
    }

    public void setValueResolver(ColumnResolver resolver) {
        this.valueResolver = resolver;
    }

    public void setCursor(EvaluationContext c) {
        this.cursor = c;
    }

    public void setUseLabel(boolean use) {
        this.useLabel = use;
    }

    public void setAliasMap(Hashtable<String, String> map) {
        this.aliasMap = map;
    }

    /**
     * The order matters: the cursor must exist before buildColumns, because bindings are described
     * against it, and buildColumns must run before mapColumns, which reads columnBindings.
     */
    public void initialize()
        throws Exception {
        if (this.cursor == null) {
            this.cursor = new EvaluationContext(this.session, this.config, this.source.getColumns());
        }
        // The context is registered with this row set even when it was supplied through setCursor.
        this.cursor.register(this);

        // Without an injected factory, a default BindingFactory supplies the bindings.
        if (this.bindingResolver == null) {
            this.bindingResolver = new BindingFactory();
        }

        buildColumns(this.columnSpecs);
        mapColumns();
    }

    @Override
    public int getRow() {
        return this.currentRow;
    }

    @Override
    public boolean previous()
        throws Exception {
        if (this.closed) {
            return false;
        }
        try {
            // The reset comes before the source moves, so it happens even when the move then
            // fails.
            this.cursor.reset();
            if (!this.source.previous()) {
                return false;
            }
            // A failed move returns before this line, so currentRow is left unchanged.
            this.currentRow--;
            return true;
        } catch (Exception thrown) {
            throw ExceptionFactory.wrap(thrown);
        }
    }

    @Override
    public boolean next()
        throws Exception {
        if (this.closed) {
            return false;
        }
        try {
            this.cursor.reset();
            if (!this.source.next()) {
                return false;
            }
            this.currentRow++;
            return true;
        } catch (Exception thrown) {
            // Every failure in the move reaches the caller wrapped by ExceptionFactory.
            throw ExceptionFactory.wrap(thrown);
        }
    }

    @Override
    public boolean absolute(int row)
        throws Exception {
        if (this.closed) {
            return false;
        }
        try {
            this.cursor.reset();
            if (!this.source.absolute(row)) {
                return false;
            }
            // The counter takes the requested row as given, so it follows the numbering that
            // source.absolute uses.
            this.currentRow = row;
            return true;
        } catch (Exception thrown) {
            throw ExceptionFactory.wrap(thrown);
        }
    }

    @Override
    public void close()
        throws Exception {
        // The closed flag makes a second close do nothing; the cursor is reset before it is
        // dropped, and super.close runs last.
        if (!this.closed) {
            this.tableRef = null;
            this.columnSpecs = null;
            this.columns = null;
            this.rowCache = null;
            this.columnMap = null;
            this.cursor.reset();
            this.cursor = null;
            this.currentRow = -1;
            super.close();
        }
    }

    @Override
    public Object getObject(int col)
        throws Exception {
        // -99 means no target type: bound columns come back unconverted, and unbound ones are read
        // with the type from their metadata.
        return readValue(col, -99, -1);
    }

    @Override
    public Object getObject(int col, int type)
        throws Exception {
        return readValue(col, type, -1);
    }

    @Override
    public boolean isMapped(int col, int type) {
        // This is true only when the column is mapped here and the source is itself a
        // ColumnValueSource that reports the mapped source column as mapped.
        if (this.columnMap != null
            && this.columnMap[col] > -1
            && (this.source instanceof ColumnValueSource)
            && ((ColumnValueSource)this.source).isMapped(this.columnMap[col], type)) {
            // col is not range-checked and must be a valid index into columnMap.
            return true;
        }
        return false;
    }

    @Override
    public boolean readWith(int col, ColumnValueSource.ValueHandler handler)
        throws Exception {
        // The cast and columnMap[col] assume the case that isMapped checks: the column is mapped
        // and the source is a ColumnValueSource.
        return ((ColumnValueSource)this.source).readWith(this.columnMap[col], handler);
    }

    /**
     * Overridable hook; this version ignores the binding and resolves the metadata from the spec
     * through createColumn.
     */
    protected ColumnMetadata createColumnInfo(int index, String tableName, ColumnSpec spec, ColumnBinding binding)
        throws Exception {
        return createColumn(index, tableName, spec);
    }

    protected Object readValue(int col, int type, int lobType)
        throws Exception {
        if (this.source == null) {
            return null;
        }

        // A column with no match (-1) yields null here, even when it has a binding.
        int mapped = this.columnMap[col];
        Object value = null;
        if (mapped > -1) {
            ColumnBinding binding = this.columnBindings[col];
            if (binding != null) {
                // The metadata type is only used in the error message built by convertValue.
                int origin = this.columns[col].getType();
                // Computed bindings are evaluated against the cursor and the source, and any other
                // binding reads the source at the mapped index.
                if (binding instanceof ComputedBinding) {
                    try {
                        value = binding.evaluate(this.cursor, this.source);
                    } catch (Exception thrown) {
                        if (this.logger != null) {
                            // The failure is logged before it is rethrown, and only when a logger
                            // is set.
                            this.logger.log(0, MessageCodes.VALUE_READ_FAILED, thrown);
                        }
                        throw ExceptionFactory.wrap(thrown);
                    }
                } else {
                    value = this.source.getObject(mapped);
                }

                // Without a target type the bound value comes back as read, with no conversion.
                if (type == -99) {
                    return value;
                }

                return convertValue(type, lobType, value, binding, origin);
            }

            // Columns without a binding skip conversion and let the source do any typing.
            value = readRaw(col, type, mapped);
        }

        return value;
    }

    /**
     * When a subclass returns true, mapColumns sets bound columns to -1, so readValue in this
     * class returns null for them.
     */
    protected boolean isDirectRead() {
        return false;
    }

    protected Object readRaw(int col, int type, int mapped)
        throws RowSetException {
        Object value;
        try {
            // For example, a column whose metadata carries type T is read as getObject(mapped, T);
            // only a null metadata entry falls back to the untyped read.
            if (type == -99) {
                ColumnMetadata column = this.columns[col];
                if (column != null) {
                    value = this.source.getObject(mapped, column.getType());
                } else {
                    value = this.source.getObject(mapped);
                }
            } else {
                value = this.source.getObject(mapped, type);
            }
        } catch (Exception thrown) {
            throw ExceptionFactory.wrap(thrown);
        }
        return value;
    }

    protected Object convertValue(int type, int lobType, Object value, ColumnBinding binding, int origin)
        throws Exception {
        try {
            return this.cursor.getConverter()
                .convert(value, type, lobType, null);
        } catch (Exception thrown) {
            // Errors that suppressesConversionError accepts for this type become null, logged when
            // a logger is set.
            if (suppressesConversionError(type)) {
                if (this.logger != null) {
                    this.logger.log(0, MessageCodes.VALUE_READ_FAILED, thrown);
                }
                return null;
            }
            // With detailedErrors on, the error is replaced by a message giving the column's name
            // and both type names; otherwise the original exception is rethrown.
            if (this.detailedErrors) {
                String message = "Error obtaining value for column '"
                    + binding.describe(this.cursor).getName()
                    + "'. "
                    + "Failed to convert " + " to datatype: '"
                    + DataTypes.nameOf(type)
                    + "'. "
                    + "The original datatype of the column is: '"
                    + DataTypes.nameOf(origin)
                    + "'.";
                throw ExceptionFactory.create(ErrorCategory.CORE, message);
            }
            throw thrown;
        }
    }

    protected ColumnMetadata buildColumn(int index, ColumnSpec spec, ColumnBinding binding)
        throws Exception {
        // Type, precision, scale and nullability come from the binding's TypeInfo; the spec label
        // serves as both label and name, and catalog and schema are empty.
        TypeInfo typeInfo = binding.getTypeInfo(this.cursor);
        return new ColumnInfo(index,
                                "",
                                "",
                                null,
                                null,
                                spec.getLabel(),
                                spec.getLabel(),
                                TypeMapping.toColumnType(typeInfo.typeCode),
                                0,
                                typeInfo.precision,
                                typeInfo.scale,
                                typeInfo.nullability,
                                false,
                                false,
                                false,
                                true,
                                true,
                                false,
                                false,
                                null,
                                null,
                                null);
    }

    private void buildColumns(ColumnSpecList<ColumnSpec> specs)
        throws Exception {
        // A null list gives zero-length arrays, and the loop does not run.
        int size = specs == null ? 0 : specs.size();
        this.columns = new ColumnMetadata[size];
        this.columnBindings = new ColumnBinding[size];
        for (int index = 0; index < size; ++index) {
            ColumnMetadata column = null;
            ColumnSpec spec = specs.get(index);
            TableReference table = spec.getTable();
            String tableName = table == null ? null : table.getName();
            // Expression specs get a binding; a descriptor marked hidden keeps both the column and
            // the binding unset here, so createColumn supplies the metadata and readValue reads
            // such a column raw.
            if (spec instanceof ExpressionColumnSpec) {
                ColumnBinding binding = this.bindingResolver.bindingFor(spec);
                ColumnDescriptor desc = null;
                if (binding instanceof DescribedBinding) {
                    desc = ((DescribedBinding)binding).describe(this.cursor);
                }
                if (desc == null || !desc.isHidden()) {
                    column = createColumnInfo(index, tableName, spec, binding);
                    this.columnBindings[index] = binding;
                }
            } else if (spec instanceof FunctionColumnSpec) {
                // Function specs keep their binding even when buildColumn is skipped; a null
                // binding leaves the column to createColumn.
                this.columnBindings[index] = this.bindingResolver.bindingFor(spec);
                if (this.columnBindings[index] != null) {
                    column = buildColumn(index, spec, this.columnBindings[index]);
                }
            } else if (spec instanceof PlaceholderColumnSpec) {
                // Placeholders get metadata built from TypeInfo.DEFAULT and have no binding.
                TypeInfo typeInfo = TypeInfo.DEFAULT;
                column = new ColumnInfo(index,
                                        "",
                                        "",
                                        null,
                                        null,
                                        spec.getLabel(),
                                        spec.getLabel(),
                                        TypeMapping.toColumnType(typeInfo.typeCode),
                                        0,
                                        typeInfo.precision,
                                        typeInfo.scale,
                                        typeInfo.nullability,
                                        false,
                                        false,
                                        false,
                                        true,
                                        true,
                                        false,
                                        false,
                                        null,
                                        null,
                                        null);
            }
            // Every other spec kind, and any case above that built no column, falls back to
            // createColumn, which may itself return null.
            if (column == null) {
                column = createColumn(index, tableName, spec);
            }
            this.columns[index] = column;
        }
    }

    private String resolveAlias(String colAlias) {
        // An unknown alias, or no map, returns the input unchanged.
        if (this.aliasMap != null && colAlias != null) {
            String realName = this.aliasMap.get(colAlias);
            if (realName != null)
                return realName;
        }
        return colAlias;
    }

    private ColumnMetadata findColumnByName(String colName)
        throws Exception {
        // The source is searched only when the alias map turns the name into a different one; for
        // example, with "total" mapped to "SUM_AMT", the label "total" matches a source column
        // labelled "sum_amt", since the comparison ignores case.
        if (this.aliasMap != null && colName != null && this.source != null) {
            String realName = resolveAlias(colName);
            if (StringUtil.isSame(realName, colName)) {
                return null;
            }
            ColumnMetadata[] columns = this.source.getColumns();
            if (columns == null) {
                return null;
            }
            for (ColumnMetadata candidate : columns) {
                if (realName.equalsIgnoreCase(candidate.getLabel())) {
                    return candidate;
                }
            }
            return null;
        }
        return null;
    }

    private ColumnMetadata resolveColumn(TableReference table, ColumnSpec spec)
        throws Exception {
        // The injected resolver is asked first, and the alias-based search is only the fallback.
        ColumnMetadata column = this.valueResolver.resolve(table, spec);
        if (column == null) {
            column = findColumnByName(spec.getLabel());
        }
        return column;
    }

    // Keys are lower-case labels, prefixed with the table name when the query is table-scoped.
    private void mapColumns()
        throws Exception {
        // Keys are table-qualified only for join or qualified queries; otherwise a bare label is
        // used.
        boolean useScope = this.config != null
            && (this.config.isJoin() || this.config.isQualified());
        HashMap<String, Integer> indexMap = null;
        if (this.source != null) {
            try {
                ColumnMetadata[] sourceColumns = this.source.getColumns();
                if (sourceColumns != null && sourceColumns.length > 0) {
                    indexMap = new HashMap<String, Integer>();
                    int pos = 0;
                    for (ColumnMetadata srcColumn : sourceColumns) {
                        String key = srcColumn.getLabel() != null
                            ? srcColumn.getLabel().toLowerCase()
                            : srcColumn.getName()
                                .toLowerCase();
                        if (useScope) {
                            String tab = srcColumn.getTableName();
                            if (StringUtil.isEmpty(tab)) {
                                // Source columns without a table name are filed under the query's
                                // table, so they can still match qualified spec keys.
                                tab = this.tableRef != null ? this.tableRef.getName() : null;
                            }
                            String scopedKey = StringUtil.isEmpty(tab)
                                ? key
                                : tab.toLowerCase() + "." + key;
                            // The first source column with a given key wins. For example, with
                            // scope on, orders.id and customers.id are separate keys, but two "ID"
                            // columns of the same table both give orders.id, so the first one's
                            // position is kept.
                            if (!indexMap.containsKey(scopedKey)) {
                                indexMap.put(scopedKey, pos);
                            }
                        } else if (!indexMap.containsKey(key)) {
                            indexMap.put(key, pos);
                        }
                        ++pos;
                    }
                }
            } catch (Exception thrown) {
                throw ExceptionFactory.wrap(thrown);
            }
        }

        TableReference defaultTab = this.tableRef;
        int count = this.columnSpecs == null ? 0 : this.columnSpecs.size();
        this.columnMap = new int[count];
        for (int col = 0; col < count; ++col) {
            ColumnSpec spec = this.columnSpecs.get(col);
            // Under direct reads, bound columns are not mapped to any source column.
            if (this.columnBindings[col] != null && isDirectRead()) {
                this.columnMap[col] = -1;
            } else {
                Integer idx = null;
                if (indexMap != null) {
                    if (spec instanceof FieldColumnSpec) {
                        String colName;
                        // The alias map takes precedence over useLabel whenever the spec has a
                        // label.
                        if (this.aliasMap == null || spec.getLabel() == null) {
                            colName = this.useLabel ? spec.getLabel() : spec.getName();
                        } else {
                            colName = resolveAlias(spec.getLabel());
                        }
                        // The spec's own table, or else the query's table, is prefixed; for
                        // example, name "Amount" in table "Orders" gives the key "orders.amount".
                        if (useScope) {
                            TableReference tref = spec.getTable();
                            if (tref == null) {
                                tref = defaultTab;
                            }
                            if (tref != null) {
                                String tab = tref.getName();
                                if (!StringUtil.isEmpty(tab))
                                    colName = tab.toLowerCase() + "." + colName;
                            }
                        }
                        // Lower-casing the whole key is needed, since only the table part was
                        // lowered above.
                        idx = colName == null ? null
                            : indexMap.get(colName.toLowerCase());
                    } else if (spec instanceof ExpressionColumnSpec) {
                        // Expression specs are matched on their aliased label and are qualified
                        // only by the query's table, never by a table of their own.
                        String colName = resolveAlias(spec.getLabel());
                        if (useScope && defaultTab != null) {
                            String tab = defaultTab.getName();
                            if (!StringUtil.isEmpty(tab))
                                colName = tab.toLowerCase() + "." + colName;
                        }
                        idx = colName == null ? null
                            : indexMap.get(colName.toLowerCase());
                    } else {
                        TableReference tref = spec.getTable();
                        if (tref == null) {
                            tref = defaultTab;
                        }
                        // For other spec kinds, a missing label falls back to the label of the
                        // column found by resolveColumn.
                        String colName = resolveAlias(spec.getLabel());
                        if (colName == null) {
                            ColumnMetadata column = resolveColumn(tref, spec);
                            if (column != null) {
                                colName = column.getLabel();
                            }
                        }
                        if (useScope && tref != null) {
                            String tab = tref.getName();
                            if (!StringUtil.isEmpty(tab))
                                colName = tab.toLowerCase() + "." + colName;
                        }
                        idx = colName == null ? null
                            : indexMap.get(colName.toLowerCase());
                    }
                }
                // A spec with no matching key, or a source without columns, maps to -1.
                this.columnMap[col] = idx == null ? -1
                    : idx.intValue();
            }
        }
    }

    private ColumnMetadata createColumn(int index, String tableName, ColumnSpec spec)
        throws Exception {
        // The spec is first resolved without a table and then against the query's table.
        ColumnMetadata column = resolveColumn(null, spec);
        if (column == null) {
            column = resolveColumn(this.tableRef, spec);
        }
        // For field specs the label slot gets the spec's name, while the name slot always gets the
        // spec's label.
        String label = spec instanceof FieldColumnSpec ? spec.getName() : spec.getLabel();
        String name = spec.getLabel();
        // Only when the spec gives neither value are both taken from the resolved column.
        if (label == null && name == null && column != null) {
            label = column.getName();
            name = column.getLabel();
        }

        if (column != null) {
            // In a join the column is built read-only and not writable, whatever the source column
            // reports; otherwise those flags are copied.
            if (this.config.isJoin()) {
                return new ColumnInfo(index,
                                        column.getCatalogName(),
                                        column.getSchemaName(),
                                        column.getDatabaseName(),
                                        tableName,
                                        label,
                                        name,
                                        column.getType(),
                                        column.getDisplaySize(),
                                        column.getPrecision(),
                                        column.getScale(),
                                        column.getNullability(),
                                        column.isAutoIncrement(),
                                        column.isCaseSensitive(),
                                        column.isCurrency(),
                                        true,
                                        column.isSearchable(),
                                        false,
                                        false,
                                        column.getTypeName(),
                                        column.getClassName(),
                                        ColumnExtensions.from((ColumnAttributes)column));
            }
            return new ColumnInfo(index,
                                    column.getCatalogName(),
                                    column.getSchemaName(),
                                    column.getDatabaseName(),
                                    tableName,
                                    label,
                                    name,
                                    column.getType(),
                                    column.getDisplaySize(),
                                    column.getPrecision(),
                                    column.getScale(),
                                    column.getNullability(),
                                    column.isAutoIncrement(),
                                    column.isCaseSensitive(),
                                    column.isCurrency(),
                                    column.isReadOnly(),
                                    column.isSearchable(),
                                    column.isWritable(),
                                    column.isDefinitelyWritable(),
                                    column.getTypeName(),
                                    column.getClassName(),
                                    ColumnExtensions.from((ColumnAttributes)column));
        }
        // Unresolved specs yield null, which buildColumns stores as the column's metadata.
        return null;
    }
}
