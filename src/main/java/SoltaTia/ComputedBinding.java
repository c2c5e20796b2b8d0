package SoltaTia;

import java.sql.JDBCType;

/**
 * Binds an expression or function spec to the source column named by the spec's name, found
 * without regard to case. Its value is read once per row and kept in the context until reset.
 */
public class ComputedBinding implements ColumnBinding {

    private final ColumnSpec spec;

    public ComputedBinding(ColumnSpec spec) {
        this.spec = spec;
    }

    @Override
    public ColumnDescriptor describe(EvaluationContext cursor) {
        return new ColumnDescriptor(this.spec.getLabel(), indexIn(cursor) < 0);
    }

    @Override
    public TypeInfo getTypeInfo(EvaluationContext cursor) {
        int index = indexIn(cursor);
        if (index < 0) {
            return TypeInfo.DEFAULT;
        }
        ColumnMetadata column = cursor.sourceColumns[index];
        return new TypeInfo(JDBCType.valueOf(column.getType()), column.getPrecision(), column.getScale(), column.getNullability());
    }

    @Override
    public Object evaluate(EvaluationContext cursor, RowSource row)
        throws Exception {
        if (!cursor.rowValues.containsKey(this)) {
            int index = indexIn(cursor);
            cursor.rowValues.put(this, index < 0 ? null : row.getObject(index));
        }
        return cursor.rowValues.get(this);
    }

    // The source column's position, or -1 when the source has no such column.
    private int indexIn(EvaluationContext cursor) {
        ColumnMetadata[] columns = cursor.sourceColumns;
        for (int index = 0; columns != null && index < columns.length; ++index) {
            if (this.spec.getName() != null && this.spec.getName().equalsIgnoreCase(columns[index].getName())) {
                return index;
            }
        }
        return -1;
    }
}
