package SoltaTia;

/**
 * The column a binding stands for; a hidden one is read like a plain column.
 */
public class ColumnDescriptor {

    private final String name;
    private final boolean hidden;

    public ColumnDescriptor(String name, boolean hidden) {
        this.name = name;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
