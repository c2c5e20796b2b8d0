/*
 * Gives the JDBCType name for a type code; an unknown code throws IllegalArgumentException from
 * JDBCType.valueOf.
 */
package SoltaTia;

import java.sql.JDBCType;

/**
 * Names java.sql.Types codes.
 */
public final class DataTypes {

    private DataTypes() {
    }

    public static String nameOf(int type) {
        return JDBCType.valueOf(type).getName();
    }
}
