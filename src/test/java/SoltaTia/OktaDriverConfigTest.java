/*
 * Checks the static configuration exposed by OktaDriverConfig: the connection property table and
 * its name lists, connection string parsing, property index lookups, product information, the
 * process-wide FIPS flag, and the supported statements and operators. propertyLookups replaces the
 * static connectionPropertyNames array and restores it in a finally block, so other tests see the
 * original.
 */
package SoltaTia;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class OktaDriverConfigTest {

    @Test
    public void propertyTableHasEveryRecordWhole() {
        PropertyList table = OktaDriverConfig.getConnectionProperties();
        assertEquals(63, table.size());
        List<String> passwords = Arrays.asList(OktaDriverConfig.getPasswordProperties());
        List<String> sensitive = Arrays.asList(OktaDriverConfig.getSensitiveProperties());
        // Each record is an 18-field array whose fields 10 and 14 hold the same property name. A
        // record whose field 9 is PASSWORD or SENSITIVE must appear in the matching list.
        for (String[] record : table) {
            assertEquals(18, record.length);
            assertEquals(record[10], record[14]);
            assertTrue(record[10], !"PASSWORD".equals(record[9]) || passwords.contains(record[10]));
            assertTrue(record[10], !"SENSITIVE".equals(record[9]) || sensitive.contains(record[10]));
        }
        // The second record is AuthScheme, with OAuth in field 4.
        assertEquals("AuthScheme", table.get(1)[10]);
        assertEquals("OAuth", table.get(1)[4]);
    }

    @Test
    public void connectionStringGivesSettings() {
        ConnectionSettings settings = OktaDriverConfig.getSettings("Domain=x;AuthScheme=OAuth");
        assertEquals(Map.of("Domain", "x", "AuthScheme", "OAuth"), settings);
    }

    @Test
    public void connectionStringRules() {
        // Keys are trimmed and matched ignoring case, empty segments are skipped, and double or
        // single quotes keep ; and = inside a value. A later key replaces an earlier one: domain=a
        // followed by DOMAIN=b leaves b, for three entries in all.
        ConnectionSettings settings = OktaDriverConfig.getSettings(
            " domain = a ;; Other=\"x=1;y=2\" ; Scope='s;t' ;DOMAIN=b;");
        assertEquals("b", settings.get("Domain"));
        assertEquals("x=1;y=2", settings.get("other"));
        assertEquals("s;t", settings.get("Scope"));
        assertEquals(3, settings.size());
        // An empty string gives no settings, while a segment without = is refused with a message
        // that names it.
        assertTrue(OktaDriverConfig.getSettings("").isEmpty());
        try {
            OktaDriverConfig.getSettings("Domain=x;Verbose");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("Verbose"));
        }
    }

    @Test
    public void propertyLookups() {
        String[] names = OktaDriverConfig.connectionPropertyNames;
        try {
            assertEquals(-1, OktaDriverConfig.indexOfProperty("Domain"));
            // The static array is swapped for a test array and put back in finally; index 5 is
            // found from a lowercase name.
            OktaDriverConfig.connectionPropertyNames = new String[] { "Domain", "", "", "", "", "AuthScheme", "Tables" };
            assertEquals(5, OktaDriverConfig.indexOfProperty("authscheme"));
            assertEquals(-1, OktaDriverConfig.indexOfProperty("Tables"));
        } finally {
            OktaDriverConfig.connectionPropertyNames = names;
        }
        String[] both = OktaDriverConfig.getSensitiveAndPasswordProperties();
        // The sensitive and password names together number 16, starting with OAuthAccessToken and
        // ending with PWD.
        assertEquals(16, both.length);
        assertEquals("OAuthAccessToken", both[0]);
        assertEquals("PWD", both[15]);
        assertTrue(Arrays.asList(OktaDriverConfig.getOAuthProperties()).contains("OAuthRefreshToken"));
        assertEquals(0, OktaDriverConfig.getReservedProperties().length);
    }

    @Test
    public void productInfoAnswersEveryKeyItLists() {
        // Every key in this list must give a non-null answer.
        for (String key : new String[] { "Product", "Edition", "Version", "Datasource", "NodeId", "HelpURL", "SKU", "Lang",
                "License", "Location", "Environment", "DataSyncVersion", "DataSyncCategory", "AppCfg", "DefaultLocation",
                "EnterpriseHubVersion", "RealDB", "MarketingCategory", "WhiteLabel" }) {
            assertNotNull(key, OktaDriverConfig.getProductInfo(key));
        }
        // Keys are matched ignoring case.
        assertEquals("Okta", OktaDriverConfig.getProductInfo("datasource"));
        // Environment reports the running Java version.
        assertEquals(System.getProperty("java.version"), OktaDriverConfig.getProductInfo("Environment"));
        // SNO, unknown and null keys give null, as does the runtime licence lookup.
        assertNull(OktaDriverConfig.getProductInfo("SNO"));
        assertNull(OktaDriverConfig.getProductInfo("Unknown"));
        assertNull(OktaDriverConfig.getProductInfo(null));
        assertNull(OktaDriverConfig.getRuntimeLicense());
    }

    @Test
    public void fipsComplianceIsSetForTheProcess() {
        // The property is cleared first so the assertion shows that the call sets it; it is
        // process-wide and stays set for later code in the JVM.
        System.clearProperty("UseFIPSCompliantAPI");
        OktaDriverConfig.enableFipsCompliance();
        assertEquals("true", System.getProperty("UseFIPSCompliantAPI"));
    }

    @Test
    public void statementsAndOperators() {
        // The list ends with a comma after the last statement.
        assertEquals("select,insert,update,delete,", OktaDriverConfig.getSupportedStatements());
        assertEquals(11, OktaDriverConfig.getOperators().length);
        // Each call returns the same array instance, so a caller that changes it changes it for
        // every caller.
        assertSame(OktaDriverConfig.getOperators(), OktaDriverConfig.getOperators());
        // getValueAt(0) is expected to return null.
        assertNull(OktaDriverConfig.getValueAt(0));
    }
}
