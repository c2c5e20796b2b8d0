/*
 * Immutable type, precision, scale and nullability that a binding reports; nullability holds a
 * ResultSetMetaData constant.
 */
package SoltaTia;

import java.sql.JDBCType;
import java.sql.ResultSetMetaData;

/**
 * The type a binding gives its column.
 */
public class TypeInfo {

    /**
     * ComputedBinding returns this when its spec's name matches no source column.
     */
    public static final TypeInfo DEFAULT = new TypeInfo(JDBCType.VARCHAR, 0, 0, ResultSetMetaData.columnNullableUnknown);

    public final JDBCType typeCode;
    public final int precision;
    public final int scale;
    public final int nullability;

    public TypeInfo(JDBCType typeCode, int precision, int scale, int nullability) {
        this.typeCode = typeCode;
        this.precision = precision;
        this.scale = scale;
        this.nullability = nullability;
    }
}
