// Stand-in for the licence service, which this project does not include. No licence is ever
// installed or granted here: every check refuses.
package SoltaTia;

public final class Licensing {

    private Licensing() {
    }

    public static String getLicenseInfo() {
        return "No license installed.";
    }

    public static String getSerialNumber(boolean[] a, boolean[] b, int[] c)
        throws Exception {
        throw new Exception("No license installed.");
    }

    public static RuntimeLicense getRuntimeLicense() {
        return null;
    }
}
