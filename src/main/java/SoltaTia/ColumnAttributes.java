package SoltaTia;

/**
 * A column that carries extra attributes.
 */
public interface ColumnAttributes {

    ColumnExtensions getExtensions();
}
