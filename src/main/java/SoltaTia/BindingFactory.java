package SoltaTia;

/**
 * Makes the binding a spec is read through: a ComputedBinding for expression and function specs,
 * none for the others.
 */
public class BindingFactory {

    public ColumnBinding bindingFor(ColumnSpec spec) {
        if (spec instanceof ExpressionColumnSpec || spec instanceof FunctionColumnSpec) {
            return new ComputedBinding(spec);
        }
        return null;
    }
}
