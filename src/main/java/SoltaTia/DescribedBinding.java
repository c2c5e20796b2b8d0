package SoltaTia;

/**
 * A binding that can say which column it stands for.
 */
public interface DescribedBinding {

    ColumnDescriptor describe(EvaluationContext cursor);
}
