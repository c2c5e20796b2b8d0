package SoltaTia;

import java.util.TreeMap;

/**
 * Connection settings by name, names compared without regard to case.
 */
public class ConnectionSettings extends TreeMap<String, String> {

    private static final long serialVersionUID = 1L;

    public ConnectionSettings() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
