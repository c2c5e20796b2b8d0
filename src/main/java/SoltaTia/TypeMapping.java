package SoltaTia;

import java.sql.JDBCType;

/**
 * Turns a JDBCType into the java.sql.Types code a column reports.
 */
public final class TypeMapping {

    private TypeMapping() {
    }

    public static int toColumnType(JDBCType type) {
        return type.getVendorTypeNumber();
    }
}
