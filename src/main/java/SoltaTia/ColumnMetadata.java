package SoltaTia;

/**
 * What a row set tells of one of its columns. The type is a java.sql.Types code.
 */
public interface ColumnMetadata {

    int getType();

    String getLabel();

    String getName();

    String getTableName();

    String getCatalogName();

    String getSchemaName();

    String getDatabaseName();

    int getDisplaySize();

    int getPrecision();

    int getScale();

    int getNullability();

    boolean isAutoIncrement();

    boolean isCaseSensitive();

    boolean isCurrency();

    boolean isReadOnly();

    boolean isSearchable();

    boolean isWritable();

    boolean isDefinitelyWritable();

    String getTypeName();

    String getClassName();
}
