package SoltaTia;

/**
 * A row set that registers itself with its EvaluationContext.
 */
public interface RowSetMetaAware {
}
