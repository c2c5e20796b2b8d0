/*
 * Maps each supported type family to one Java class: character types to String, TINYINT, SMALLINT
 * and INTEGER to Integer, BIGINT to Long, the floating types to Double, DECIMAL and NUMERIC to
 * BigDecimal, and BOOLEAN and BIT to Boolean. Any other code throws. Numeric targets go through a
 * BigDecimal parsed from the value, and lobType and calendar are not read.
 */
package SoltaTia;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Calendar;

/**
 * Converts a value to a java.sql.Types code. Null stays null; a value that cannot be converted
 * throws.
 */
public class ValueConverter {

    public Object convert(Object value, int type, int lobType, Calendar calendar) {
        if (value == null) {
            return null;
        }
        switch (type) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
            case Types.LONGNVARCHAR:
                return value.toString();
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                // intValueExact throws ArithmeticException on a nonzero fraction or a value
                // outside int range: "12.50" fails while "12.00" gives 12. TINYINT and SMALLINT
                // are not narrowed further.
                return toDecimal(value).intValueExact();
            case Types.BIGINT:
                return toDecimal(value).longValueExact();
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
                return toDecimal(value).doubleValue();
            case Types.DECIMAL:
            case Types.NUMERIC:
                return toDecimal(value);
            case Types.BOOLEAN:
            case Types.BIT:
                if (value instanceof Boolean) {
                    return value;
                }
                // Any nonzero number is true; for example, 0.5 gives true.
                if (value instanceof Number) {
                    return toDecimal(value).signum() != 0;
                }
                // Only "true" or "false" in any case, after trimming, are accepted; text such as
                // "1" or "yes" falls through to the exception.
                String text = value.toString().trim();
                if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
                    return Boolean.valueOf(text);
                }
                break;
            default:
                break;
        }
        // For a code JDBCType does not know, nameOf throws its own IllegalArgumentException while
        // this message is built.
        throw new IllegalArgumentException("Cannot convert '" + value + "' to " + DataTypes.nameOf(type));
    }

    /**
     * A Boolean becomes 1 or 0; any other value is parsed from its trimmed toString, so "ANN"
     * throws NumberFormatException.
     */
    private static BigDecimal toDecimal(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean)value) ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        return new BigDecimal(value.toString().trim());
    }
}
