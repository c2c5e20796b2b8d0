package SoltaTia;

import java.util.Map;

/**
 * Applies settings to the whole process, as JVM system properties.
 */
public class RuntimeConfig {

    public void configure(String settings) {
        for (Map.Entry<String, String> setting : ConnectionStringParser.parse(settings).entrySet()) {
            System.setProperty(setting.getKey(), setting.getValue());
        }
    }
}
