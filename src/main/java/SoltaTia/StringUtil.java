/*
 * Static helpers that treat two nulls as equal and null as empty, plus a system property read with
 * a fallback.
 */
package SoltaTia;

/**
 * Null-safe string tests and system property reads.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean isSame(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * fallback is returned only when the property is unset.
     */
    public static String getSystemProperty(String name, String fallback) {
        return System.getProperty(name, fallback);
    }
}
