package SoltaTia;

/**
 * A table named by a query or by one of its column specs.
 */
public class TableReference {

    private final String name;

    public TableReference(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
