package SoltaTia;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Identifies the machine this runs on.
 */
public final class NodeInfo {

    private NodeInfo() {
    }

    // The local host name, or null when the machine cannot name itself.
    public static String getNodeId() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException thrown) {
            return null;
        }
    }
}
