/*
 * Scans the text one part at a time. Each part runs from the current position to the next ';', and
 * a quoted value stretches the part to its closing quote. Results go into a ConnectionSettings, so
 * keys match without regard to case.
 */
package SoltaTia;

/**
 * Parses "Key=Value;Key=Value" text. Keys and values are trimmed, a value in single or double
 * quotes may hold ';' and '=', a later key replaces an earlier one and empty parts are skipped.
 */
public final class ConnectionStringParser {

    private ConnectionStringParser() {
    }

    public static ConnectionSettings parse(String text) {
        ConnectionSettings settings = new ConnectionSettings();
        if (StringUtil.isEmpty(text)) {
            return settings;
        }
        int pos = 0;
        while (pos < text.length()) {
            int end = text.indexOf(';', pos);
            int eq = text.indexOf('=', pos);
            if (end < 0) {
                end = text.length();
            }
            // An '=' past this ';' belongs to a later part, so this part has no key. A blank part,
            // as in ";;" or after a trailing ';', is skipped, and any other text throws.
            if (eq < 0 || eq > end) {
                String part = text.substring(pos, end).trim();
                if (!part.isEmpty()) {
                    throw new IllegalArgumentException("Connection string part without '=': " + part);
                }
                pos = end + 1;
                continue;
            }
            String key = text.substring(pos, eq).trim();
            String value = text.substring(eq + 1, end).trim();
            // open is the quote's first place after '=' and close is its next occurrence anywhere
            // in the text, so 'a=1;b=2' reaches past the ';' that ended the part. With no closing
            // quote, the value keeps its opening quote.
            int open = value.isEmpty() ? -1 : text.indexOf(value.charAt(0), eq + 1);
            int close = open < 0 ? -1 : text.indexOf(value.charAt(0), open + 1);
            if ((value.startsWith("\"") || value.startsWith("'")) && close > 0) {
                value = text.substring(open + 1, close);
                // Text between the closing quote and the next ';' is dropped.
                end = text.indexOf(';', close);
                if (end < 0) {
                    end = text.length();
                }
            }
            settings.put(key, value);
            pos = end + 1;
        }
        return settings;
    }
}
