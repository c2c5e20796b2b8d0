package SoltaTia;

/**
 * Gives a spec its type and its value for the current row.
 */
public interface ColumnBinding extends DescribedBinding {

    TypeInfo getTypeInfo(EvaluationContext cursor);

    Object evaluate(EvaluationContext cursor, RowSource row)
        throws Exception;
}
