// Stand-in for the licence service's runtime licence. None is ever granted, so nothing makes one.
package SoltaTia;

public class RuntimeLicense {
}
