/*
 * Declares an empty interface that only extends RowSetBase, adding no members.
 */
package SoltaTia;

public interface MappedRowSetContract extends RowSetBase {}
