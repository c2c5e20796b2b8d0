/*
 * Holds fixed metadata for a JDBC driver as static state: identity strings, arrays of
 * connection-property keys grouped by how they are handled, and a flat table describing every
 * connection property. getConnectionProperties rebuilds that table from literals on each call and
 * wraps it in a PropertyList. The key-array getters hand out the arrays held in the fields, and
 * getSensitiveAndPasswordProperties joins two of them into a new array. getOperators and
 * getSupportedStatements build their values on the first call and cache them in fields.
 * getProductInfo maps a case-insensitive key to a product fact and returns null for keys it does
 * not know.
 */
package SoltaTia;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the class is used without instances. Its public fields are shared,
 * writable state for all code that loads this class.
 */
public class OktaDriverConfig {

	/**
	 * Step used by indexOfProperty, which looks at positions 0, 5, 10 and so on of
	 * connectionPropertyNames. That array is therefore read as groups of five entries with the
	 * name first. This step has nothing to do with the eighteen-entry records of the property
	 * table.
	 */
	private static int stride = 5;

	/**
	 * minorVersion and majorVersion are public and not final, so a write by any caller changes
	 * what every later reader sees. They are plain ints, kept apart from the version text that
	 * getProductInfo returns.
	 */
	public static int minorVersion = 1;
	public static int majorVersion = 4;
	/**
	 * Empty, so indexOfProperty returns -1 for every key until entries are placed here in groups
	 * of five.
	 */
	public static String[] connectionPropertyNames = new String[] {  };
	/**
	 * The same digits form the third part of the version text that getProductInfo returns for
	 * "Version", so a change to one needs the same change in the other.
	 */
	public static String buildNumber = "9655";
	public static String driverId = "cdata.jdbc.okta";
	public static String productCode = "KURNV";
	public static String datasourceName = "Okta";
	public static String urlPrefix = "jdbc:okta:";
	public static String helpUrl = "https://cdn.acme.example/help/KUN/jdbc/default.htm";
	public static String vendorName = "Acme Corp.";
	public static String vendorUrl = "www.acme.example";
	public static String copyrightNotice = "All rights reserved.";
	public static Boolean licensed = false;
	public static String jarName = "cdata.jdbc.okta.jar";
	public static String pythonTag = "py";
	public static String[] pythonTags = new String[] { "_py" };

	/**
	 * Every key whose table record carries PASSWORD at offset 9 appears here:
	 * OAuthJWTCertPassword, FirewallPassword and ProxyPassword. The array also names keys that
	 * have no table record. Renaming a key in the table means renaming it here as well.
	 */
	private static String[] passwordProperties = new String[] { "FirewallPassword", "OAuthJWTCertPassword", "OdaPassword", "Password", "ProxyPassword", "PWD" };
	/**
	 * Every key marked SENSITIVE at offset 9 of its table record is listed here, along with
	 * further keys that have no record. getSensitiveAndPasswordProperties copies this array first,
	 * so its entries fill the front of that result.
	 */
	private static String[] sensitiveProperties = new String[] { "OAuthAccessToken", "OAuthClientSecret", "OAuthEncryptKey", "OAuthJWTCert", "OAuthRefreshToken", "OAuthVerifier", "OEMKey", "PLI", "SSLCert", "SSLServerCert" };
	/**
	 * Includes the four keys whose records have "true" at offset 8 (OAuthAccessToken,
	 * OAuthRefreshToken, OAuthExpiresIn and OAuthTokenTimestamp), plus OAuthRefreshContext, which
	 * has no record in the table.
	 */
	private static String[] oauthProperties = new String[] { "OAuthAccessToken", "OAuthExpiresIn", "OAuthRefreshContext", "OAuthRefreshToken", "OAuthTokenTimestamp" };
	/**
	 * Empty, so getReservedProperties returns a zero-length array rather than null.
	 */
	private static String[] reservedProperties = new String[] {  };
	/**
	 * Null until the first getOperators call fills it. After that it is reused, so later calls
	 * return the same array object.
	 */
	private static String[] operators;
	/**
	 * Null until getSupportedStatements first runs, then holds the cached statement text.
	 */
	private static String supportedStatements;

	// Each property is described by 18 consecutive entries in the list.
	public static PropertyList getConnectionProperties() {
		// Builds the table as one flat list and returns it as an array. A record's fields are
		// found by position alone, so adding, dropping or reordering a single add shifts every
		// record after it. There are 63 records, giving 63 × 18 = 1134 strings, and the total must
		// stay a multiple of 18.
		List<String> list = new ArrayList<String>();
		// Offset 0 of each record holds the display label and offset 1 its description text.
		// Record n begins at index 18 × n, so this Domain record spans indexes 0 to 17.
		list.add("Domain");
		list.add("Your Okta domain.");

		// Offsets 2 to 9 hold, in order: the data type (String, Integer or Boolean), a
		// comma-separated list of allowed values or empty, the default value as text, the category
		// name, a "true"/"false" flag that is "true" only for Domain and AuthScheme, a slot that
		// is empty in every record, a second "true"/"false" flag, and a marker that is empty,
		// SENSITIVE or PASSWORD.
		list.add("String");
		list.add("");
		list.add("");
		list.add("Connection");
		list.add("true");
		list.add("");
		list.add("false");
		list.add("");
		// Offsets 10 to 17 hold, in order: the key, its position within its category, the
		// category's own position, a condition of the form Key=value,value or empty, the key
		// again, a RequiredBasic/UnrequiredBasic tag or empty, a slot that is always empty, and a
		// last slot that is empty or "false". Where the two positions are numbers, records are
		// ordered by offset 12 and then by offset 11.
		list.add("Domain");
		// Positions need not be consecutive. Connection uses 2 here and 10 for AuthScheme, and its
		// category position at the next offset is also 2.
		list.add("2");
		list.add("2");
		list.add("");
		list.add("Domain");
		// RequiredBasic appears on exactly six records: Domain, AuthScheme, OAuthClientId,
		// OAuthClientSecret, OAuthJWTCert and OAuthJWTCertType.
		list.add("RequiredBasic");
		list.add("");
		list.add("");

		// Second record, starting at index 18, so its key sits at 18 + 10 = 28.
		list.add("Auth Scheme");
		list.add("Specify the auth scheme to use to authenticate.");

		list.add("String");
		// Allowed values form a comma list, and the default at the next offset, OAuth, is one of
		// them. The default is a member of the list in every record here that has a non-empty
		// list.
		list.add("OAuth,OAuthJWT");
		list.add("OAuth");
		list.add("Connection");
		list.add("true");
		list.add("");
		list.add("false");
		list.add("");
		list.add("AuthScheme");
		list.add("10");
		list.add("2");
		list.add("");
		list.add("AuthScheme");
		list.add("RequiredBasic");
		list.add("");
		list.add("");

		list.add("Initiate OAuth");
		list.add("Specifies the process for obtaining or refreshing the OAuth access token, which maintains user access while an authenticated, authorized user is working.");

		list.add("String");
		// The default is OFF. The condition on the OAuthAccessToken record lists REFRESH and OFF,
		// both taken from this set.
		list.add("OFF,REFRESH,GETANDREFRESH");
		list.add("OFF");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("InitiateOAuth");
		list.add("1");
		list.add("10");
		list.add("");
		list.add("InitiateOAuth");
		list.add("");
		list.add("");
		list.add("");

		list.add("OAuth Client Id");
		list.add("Specifies the client ID (also known as the consumer key) assigned to your custom OAuth application. This ID is required to identify the application to the OAuth authorization server during authentication.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		// In every record, the key at offset 10 equals the label at offset 0 with its spaces
		// removed, as "OAuth Client Id" becomes OAuthClientId. Offset 14 repeats the key exactly,
		// so a renamed key must change in both slots.
		list.add("OAuthClientId");
		list.add("3");
		list.add("10");
		list.add("");
		list.add("OAuthClientId");
		list.add("RequiredBasic");
		list.add("");
		list.add("");

		list.add("OAuth Client Secret");
		list.add("Specifies the client secret assigned to your custom OAuth application. This confidential value is used to authenticate the application to the OAuth authorization server. (Custom OAuth applications only.).");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		// SENSITIVE marker at offset 9. The same key appears in sensitiveProperties, and the two
		// must stay in step.
		list.add("SENSITIVE");
		list.add("OAuthClientSecret");
		list.add("4");
		list.add("10");
		list.add("");
		list.add("OAuthClientSecret");
		list.add("RequiredBasic");
		list.add("");
		list.add("");

		list.add("OAuth Access Token");
		list.add("Specifies the OAuth access token used to authenticate requests to the data source. This token is issued by the authorization server after a successful OAuth exchange.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		// Offset 8 is "true" for this record and for OAuthRefreshToken, OAuthExpiresIn and
		// OAuthTokenTimestamp only. These are the same keys that oauthProperties lists.
		list.add("true");
		list.add("SENSITIVE");
		list.add("OAuthAccessToken");
		list.add("5");
		list.add("10");
		// The condition at offset 13 names another key and a comma list of that key's values. Here
		// it refers to InitiateOAuth, whose allowed values include both REFRESH and OFF.
		list.add("InitiateOAuth=REFRESH,OFF");
		list.add("OAuthAccessToken");
		list.add("");
		list.add("");
		// Offset 17 is "false" on seven records: this one, OAuthVerifier, OAuthRefreshToken,
		// OAuthExpiresIn, and the JWT records for Cert, Cert Password and Cert Subject. It is
		// empty on all the others.
		list.add("false");

		list.add("OAuth Settings Location");
		list.add("Specifies the location of the settings file where OAuth values are saved.");

		list.add("String");
		list.add("");
		// Each doubled backslash in the Java literal yields one backslash, so the stored default
		// has single separators. The %APPDATA% token stays in the text as written.
		list.add("%APPDATA%\\Acme\\Okta Data Provider\\OAuthSettings.txt");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("OAuthSettingsLocation");
		list.add("10");
		list.add("10");
		list.add("");
		list.add("OAuthSettingsLocation");
		list.add("");
		list.add("");
		list.add("");

		list.add("Callback URL");
		list.add("Identifies the URL users return to after authenticating to Okta via OAuth (Custom OAuth applications only).");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("CallbackURL");
		// Positions inside the OAuth category run 1, 3, 4, 5, 10, 15, 16, 30, 36, 37 and 40, and
		// the records are listed in that order.
		list.add("15");
		list.add("10");
		list.add("AuthScheme=OAuth,OAuth2,AzureAD");
		list.add("CallbackURL");
		list.add("");
		list.add("");
		list.add("");

		list.add("Scope");
		list.add("Scope(s) to use when authenticating, that control access to specific information. To specify multiple scopes, separate them with a space.");

		list.add("String");
		list.add("");
		// The default is a single string of scope names separated by single spaces, which matches
		// the description's rule for giving several scopes.
		list.add("offline_access okta.agentPools.read okta.apiTokens.read okta.apiTokens.manage okta.apps.read okta.apps.manage okta.authenticators.read okta.authenticators.manage okta.authorizationServers.read okta.authorizationServers.manage okta.behaviors.read okta.brands.read okta.captchas.read okta.devices.read okta.devices.manage okta.domains.read okta.emailDomains.read okta.emailServers.read okta.groups.read okta.groups.manage okta.identitySources.read okta.inlineHooks.read okta.myAccount.password.manage okta.oauthIntegrations.read okta.oauthIntegrations.manage okta.orgs.read okta.policies.read okta.policies.manage okta.profileMappings.read okta.realmAssignments.read okta.realms.read okta.roles.read okta.roles.manage okta.templates.read okta.templates.manage okta.logs.read okta.threatInsights.read okta.trustedOrigins.read okta.users.read okta.users.manage okta.userTypes.read");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Scope");
		list.add("16");
		list.add("10");
		list.add("");
		list.add("Scope");
		list.add("");
		list.add("");
		list.add("");

		list.add("OAuth Verifier");
		list.add("Specifies a verifier code returned from the OAuthAuthorizationURL . Used when authenticating to OAuth on a headless server, where a browser can't be launched. Requires both OAuthSettingsLocation and OAuthVerifier to be set.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		// OAuthVerifier is marked SENSITIVE and listed in sensitiveProperties, like the access and
		// refresh tokens.
		list.add("SENSITIVE");
		list.add("OAuthVerifier");
		list.add("30");
		list.add("10");
		list.add("");
		list.add("OAuthVerifier");
		list.add("");
		list.add("");
		list.add("false");

		list.add("OAuth Refresh Token");
		list.add("Specifies the OAuth refresh token used to request a new access token after the original has expired.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("true");
		list.add("SENSITIVE");
		list.add("OAuthRefreshToken");
		list.add("36");
		list.add("10");
		list.add("");
		list.add("OAuthRefreshToken");
		list.add("");
		list.add("");
		list.add("false");

		list.add("OAuth Expires In");
		list.add("Specifies the duration in seconds, of an OAuth Access Token's lifetime. The token can be reissued to keep access alive as long as the user keeps working.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		list.add("true");
		list.add("");
		list.add("OAuthExpiresIn");
		list.add("37");
		list.add("10");
		list.add("");
		list.add("OAuthExpiresIn");
		list.add("");
		list.add("");
		list.add("false");

		list.add("OAuth Token Timestamp");
		list.add("Displays a Unix epoch timestamp in milliseconds that shows how long ago the current access token was created.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("OAuth");
		list.add("false");
		list.add("");
		// The timestamp record shares "true" at offset 8 with the other three token-state records.
		// Unlike them, it leaves offset 17 empty.
		list.add("true");
		list.add("");
		list.add("OAuthTokenTimestamp");
		list.add("40");
		list.add("10");
		list.add("");
		list.add("OAuthTokenTimestamp");
		list.add("");
		list.add("");
		list.add("");

		list.add("OAuth JWT Cert");
		list.add("Supplies the name of the client certificate's JWT Certificate store.");

		list.add("String");
		list.add("");
		list.add("");
		// Category "JWT OAuth" has category position 11, just after OAuth's 10, and its four
		// records are numbered 1 to 4.
		list.add("JWT OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("SENSITIVE");
		list.add("OAuthJWTCert");
		list.add("1");
		list.add("11");
		// All four JWT records share this same condition on AuthScheme.
		list.add("AuthScheme=OAuthJWT,AzureServicePrincipalCert");
		list.add("OAuthJWTCert");
		list.add("RequiredBasic");
		list.add("");
		list.add("false");

		list.add("OAuth JWT Cert Type");
		list.add("Identifies the type of key store containing the JWT Certificate.");

		list.add("String");
		// Eighteen store types are allowed, and the default USER is the first of them.
		list.add("USER,MACHINE,PFXFILE,PFXBLOB,JKSFILE,JKSBLOB,PEMKEY_FILE,PEMKEY_BLOB,PUBLIC_KEY_FILE,PUBLIC_KEY_BLOB,SSHPUBLIC_KEY_FILE,SSHPUBLIC_KEY_BLOB,P7BFILE,PPKFILE,XMLFILE,XMLBLOB,BCFKSFILE,BCFKSBLOB");
		list.add("USER");
		list.add("JWT OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("OAuthJWTCertType");
		list.add("2");
		list.add("11");
		list.add("AuthScheme=OAuthJWT,AzureServicePrincipalCert");
		list.add("OAuthJWTCertType");
		list.add("RequiredBasic");
		list.add("");
		list.add("");

		list.add("OAuth JWT Cert Password");
		list.add("Provides the password for the OAuth JWT certificate used to access a password-protected certificate store. If the certificate store does not require a password, leave this property blank.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("JWT OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		// PASSWORD marker at offset 9. FirewallPassword and ProxyPassword carry it too, and all
		// three keys are in passwordProperties.
		list.add("PASSWORD");
		list.add("OAuthJWTCertPassword");
		list.add("3");
		list.add("11");
		list.add("AuthScheme=OAuthJWT,AzureServicePrincipalCert");
		list.add("OAuthJWTCertPassword");
		// UnrequiredBasic appears only here and on OAuthJWTCertSubject.
		list.add("UnrequiredBasic");
		list.add("");
		list.add("false");

		list.add("OAuth JWT Cert Subject");
		list.add("Identifies the subject of the OAuth JWT certificate used to locate a matching certificate in the store. Supports partial matches and the wildcard '*' to select the first certificate.");

		list.add("String");
		list.add("");
		// The default "*" is the wildcard that the description names for selecting the first
		// certificate.
		list.add("*");
		list.add("JWT OAuth");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("OAuthJWTCertSubject");
		list.add("4");
		list.add("11");
		list.add("AuthScheme=OAuthJWT,AzureServicePrincipalCert");
		list.add("OAuthJWTCertSubject");
		list.add("UnrequiredBasic");
		list.add("");
		list.add("false");

		list.add("SSL Server Cert");
		list.add("Specifies the certificate to be accepted from the server when connecting using TLS/SSL.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("SSL");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("SENSITIVE");
		list.add("SSLServerCert");
		list.add("11");
		// SSL forms category 20, and this is its only record.
		list.add("20");
		list.add("");
		list.add("SSLServerCert");
		list.add("");
		list.add("");
		list.add("");

		list.add("Firewall Type");
		list.add("Specifies the protocol the provider uses to tunnel traffic through a proxy-based firewall.");

		list.add("String");
		// The default NONE is the first of the four choices.
		list.add("NONE,TUNNEL,SOCKS4,SOCKS5");
		list.add("NONE");
		list.add("Firewall");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("FirewallType");
		list.add("1");
		// Firewall records share category position 25 and are numbered 1 to 5 in the order listed.
		list.add("25");
		list.add("");
		list.add("FirewallType");
		list.add("");
		list.add("");
		list.add("");

		list.add("Firewall Server");
		list.add("Identifies the IP address, DNS name, or host name of a proxy used to traverse a firewall and relay user queries to network resources.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Firewall");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("FirewallServer");
		list.add("2");
		list.add("25");
		list.add("");
		list.add("FirewallServer");
		list.add("");
		list.add("");
		list.add("");

		list.add("Firewall Port");
		list.add("Specifies the TCP port to be used for a proxy-based firewall.");

		// Integer records still store their default as text, here "0". Only the type at offset 2
		// marks the value as numeric.
		list.add("Integer");
		list.add("");
		list.add("0");
		list.add("Firewall");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("FirewallPort");
		list.add("3");
		list.add("25");
		list.add("");
		list.add("FirewallPort");
		list.add("");
		list.add("");
		list.add("");

		list.add("Firewall User");
		list.add("Identifies the user ID of the account authenticating to a proxy-based firewall.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Firewall");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("FirewallUser");
		list.add("4");
		list.add("25");
		list.add("");
		list.add("FirewallUser");
		list.add("");
		list.add("");
		list.add("");

		list.add("Firewall Password");
		list.add("Specifies the password of the user account authenticating to a proxy-based firewall.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Firewall");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("PASSWORD");
		list.add("FirewallPassword");
		list.add("5");
		list.add("25");
		list.add("");
		list.add("FirewallPassword");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy Auto Detect");
		list.add("Specifies whether the provider checks your system proxy settings for existing proxy server configurations, rather than using a manually specified proxy server.");

		list.add("Boolean");
		list.add("");
		// Boolean defaults in this table are written as "False" with a capital, while the flags at
		// offsets 6, 8 and 17 are lowercase.
		list.add("False");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ProxyAutoDetect");
		list.add("1");
		// Proxy uses category position 26. Its records run 1 to 7 and then jump to 10 for
		// ProxyExceptions.
		list.add("26");
		list.add("");
		list.add("ProxyAutoDetect");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy Server");
		list.add("Identifies the hostname or IP address of the proxy server through which you want to route HTTP traffic.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ProxyServer");
		list.add("2");
		list.add("26");
		list.add("");
		list.add("ProxyServer");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy Port");
		list.add("Identifies the TCP port on your specified proxy server that has been reserved for routing HTTP traffic to and from the client.");

		list.add("Integer");
		list.add("");
		// Proxy Port defaults to "80", while Firewall Port defaults to "0".
		list.add("80");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ProxyPort");
		list.add("3");
		list.add("26");
		list.add("");
		list.add("ProxyPort");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy Auth Scheme");
		list.add("Specifies the authentication method the provider uses when authenticating to the proxy server specified in the ProxyServer connection property.");

		list.add("String");
		// Five schemes are allowed, and the default BASIC is the first of them.
		list.add("BASIC,DIGEST,NONE,NEGOTIATE,NTLM");
		list.add("BASIC");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ProxyAuthScheme");
		list.add("4");
		list.add("26");
		list.add("");
		list.add("ProxyAuthScheme");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy User");
		list.add("Provides the username of a user account registered with the proxy server specified in the ProxyServer connection property.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ProxyUser");
		list.add("5");
		list.add("26");
		list.add("");
		list.add("ProxyUser");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy Password");
		list.add("Specifies the password of the user specified in the ProxyUser connection property.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("PASSWORD");
		list.add("ProxyPassword");
		list.add("6");
		list.add("26");
		list.add("");
		list.add("ProxyPassword");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy SSL Type");
		list.add("Specifies the SSL type to use when connecting to the proxy server specified in the ProxyServer connection property.");

		list.add("String");
		// The default AUTO is the first of the four choices.
		list.add("AUTO,ALWAYS,NEVER,TUNNEL");
		list.add("AUTO");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ProxySSLType");
		list.add("7");
		list.add("26");
		list.add("");
		list.add("ProxySSLType");
		list.add("");
		list.add("");
		list.add("");

		list.add("Proxy Exceptions");
		list.add("Specifies a semicolon-separated list of destination hostnames or IPs that are exempt from connecting through the proxy server set in the ProxyServer connection property.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Proxy");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ProxyExceptions");
		list.add("10");
		list.add("26");
		list.add("");
		list.add("ProxyExceptions");
		list.add("");
		list.add("");
		list.add("");

		list.add("Logfile");
		list.add("Specifies the file path to the log file where the provider records its activities, such as authentication, query execution, and connection details.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Logging");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Logfile");
		list.add("1");
		// Logging is category 30, and its positions run 1, 5, 6, 10 and 11. Logfile has no
		// default, so offset 4 is empty.
		list.add("30");
		list.add("");
		list.add("Logfile");
		list.add("");
		list.add("");
		list.add("");

		list.add("Verbosity");
		list.add("Specifies the verbosity level of the log file, which controls the amount of detail logged. Supported values range from 1 to 5.");

		list.add("String");
		list.add("");
		list.add("1");
		list.add("Logging");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Verbosity");
		list.add("5");
		list.add("30");
		list.add("");
		list.add("Verbosity");
		list.add("");
		list.add("");
		list.add("");

		list.add("Log Modules");
		list.add("Specifies the core modules to include in the log file. Use a semicolon-separated list of module names. By default, all modules are logged.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Logging");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("LogModules");
		list.add("6");
		list.add("30");
		list.add("");
		list.add("LogModules");
		list.add("");
		list.add("");
		list.add("");

		list.add("Max Log File Size");
		list.add("Specifies the maximum size of a single log file in bytes. For example, '10 MB'. When the file reaches the limit, the provider creates a new log file with the date and time appended to the name.");

		list.add("String");
		list.add("");
		// The default carries a unit suffix, "100MB", and the type is String, not Integer.
		list.add("100MB");
		list.add("Logging");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("MaxLogFileSize");
		list.add("10");
		list.add("30");
		list.add("");
		list.add("MaxLogFileSize");
		list.add("");
		list.add("");
		list.add("");

		list.add("Max Log File Count");
		list.add("Specifies the maximum number of log files the provider retains. When the limit is reached, the oldest log file is deleted to make space for a new one.");

		list.add("Integer");
		list.add("");
		// The default "-1" is stored as signed text. MaxRows uses the same default.
		list.add("-1");
		list.add("Logging");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("MaxLogFileCount");
		list.add("11");
		list.add("30");
		list.add("");
		list.add("MaxLogFileCount");
		list.add("");
		list.add("");
		list.add("");

		list.add("Location");
		list.add("Specifies the location of a directory containing schema files that define tables, views, and stored procedures. Depending on your service's requirements, this may be expressed as either an absolute path or a relative path.");

		list.add("String");
		list.add("");
		// This is the same text that getDefaultSchemaLocation returns, so changing one needs the
		// same change in the other.
		list.add("%APPDATA%\\Acme\\Okta Data Provider\\Schema");
		list.add("Schema");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Location");
		list.add("1");
		// Schema is category 35, with Location, BrowsableSchemas, Tables and Views numbered 1 to
		// 4.
		list.add("35");
		list.add("");
		list.add("Location");
		list.add("");
		list.add("");
		list.add("");

		list.add("Browsable Schemas");
		list.add("Optional setting that restricts the schemas reported to a subset of all available schemas. For example, BrowsableSchemas=SchemaA,SchemaB,SchemaC .");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Schema");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("BrowsableSchemas");
		list.add("2");
		list.add("35");
		list.add("");
		list.add("BrowsableSchemas");
		list.add("");
		list.add("");
		list.add("");

		list.add("Tables");
		list.add("Optional setting that restricts the tables reported to a subset of all available tables. For example, Tables=TableA,TableB,TableC .");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Schema");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Tables");
		list.add("3");
		list.add("35");
		list.add("");
		list.add("Tables");
		list.add("");
		list.add("");
		list.add("");

		list.add("Views");
		list.add("Optional setting that restricts the views reported to a subset of the available tables. For example, Views=ViewA,ViewB,ViewC .");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Schema");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Views");
		list.add("4");
		list.add("35");
		list.add("");
		list.add("Views");
		list.add("");
		list.add("");
		list.add("");

		list.add("Auto Cache");
		list.add("Specifies whether the content of tables targeted by SELECT queries is automatically cached to the specified cache database.");

		list.add("Boolean");
		list.add("");
		list.add("False");
		list.add("Caching");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("AutoCache");
		list.add("1");
		// Caching is category 40, with positions 1, 3, 5, 10, 15, 16 and 20.
		list.add("40");
		list.add("");
		list.add("AutoCache");
		list.add("");
		list.add("");
		list.add("");

		list.add("Cache Driver");
		list.add("The driver class of a JDBC driver. The specified driver is used to connect to the target database for all caching operations.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Caching");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("CacheDriver");
		list.add("3");
		list.add("40");
		list.add("");
		list.add("CacheDriver");
		list.add("");
		list.add("");
		list.add("");

		list.add("Cache Connection");
		list.add("Specifies the connection string for the specified cache database.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Caching");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("CacheConnection");
		list.add("5");
		list.add("40");
		list.add("");
		list.add("CacheConnection");
		list.add("");
		list.add("");
		list.add("");

		list.add("Cache Location");
		list.add("Specifies the path to the cache when caching to a file.");

		list.add("String");
		list.add("");
		// This is the folder of the OAuthSettingsLocation default without its file name. The
		// Location default adds a Schema subfolder to it.
		list.add("%APPDATA%\\Acme\\Okta Data Provider");
		list.add("Caching");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("CacheLocation");
		list.add("10");
		list.add("40");
		list.add("");
		list.add("CacheLocation");
		list.add("");
		list.add("");
		list.add("");

		list.add("Cache Tolerance");
		list.add("Notes the tolerance, in seconds, for stale data in the specified cache database. Requires AutoCache to be set to True.");

		list.add("Integer");
		list.add("");
		list.add("600");
		list.add("Caching");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("CacheTolerance");
		list.add("15");
		list.add("40");
		list.add("");
		list.add("CacheTolerance");
		list.add("");
		list.add("");
		list.add("");

		list.add("Offline");
		list.add("Gets the data from the specified cache database instead of live Okta data.");

		list.add("Boolean");
		list.add("");
		list.add("False");
		list.add("Caching");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Offline");
		list.add("16");
		list.add("40");
		list.add("");
		list.add("Offline");
		list.add("");
		list.add("");
		list.add("");

		list.add("Cache Metadata");
		list.add("Determines whether the provider caches table metadata to a file-based cache database.");

		list.add("Boolean");
		list.add("");
		list.add("False");
		list.add("Caching");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("CacheMetadata");
		list.add("20");
		list.add("40");
		list.add("");
		list.add("CacheMetadata");
		list.add("");
		list.add("");
		list.add("");

		list.add("Batch Size");
		list.add("Specifies the maximum number of rows included in each batch submitted during batch operations.");

		list.add("Integer");
		list.add("");
		list.add("0");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("BatchSize");
		// Miscellaneous records leave the in-category position empty and use 99 as the category
		// position, which places them at the end of the list.
		list.add("");
		list.add("99");
		list.add("");
		list.add("BatchSize");
		list.add("");
		list.add("");
		list.add("");

		list.add("Connection Life Time");
		list.add("Specifies the maximum lifetime of a connection in seconds. When the specified time elapses, the provider closes the connection.");

		list.add("Integer");
		list.add("");
		list.add("0");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ConnectionLifeTime");
		list.add("");
		list.add("99");
		list.add("");
		list.add("ConnectionLifeTime");
		list.add("");
		list.add("");
		list.add("");

		list.add("Connect On Open");
		list.add("Specifies whether the provider establishes a connection to Okta immediately upon opening the connection. Set ConnectOnOpen to True if immediate connectivity verification is necessary.");

		list.add("Boolean");
		list.add("");
		list.add("False");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("ConnectOnOpen");
		list.add("");
		list.add("99");
		list.add("");
		list.add("ConnectOnOpen");
		list.add("");
		list.add("");
		list.add("");

		list.add("Max Rows");
		list.add("Specifies the maximum number of rows returned for queries that do not include either aggregation or GROUP BY.");

		list.add("Integer");
		list.add("");
		list.add("-1");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("MaxRows");
		list.add("");
		list.add("99");
		list.add("");
		list.add("MaxRows");
		list.add("");
		list.add("");
		list.add("");

		list.add("Other");
		list.add("Specifies advanced connection properties for specialized scenarios. Use this property only under the guidance of our Support team to address specific issues.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Other");
		list.add("");
		list.add("99");
		list.add("");
		list.add("Other");
		list.add("");
		list.add("");
		list.add("");

		list.add("Pagesize");
		list.add("The number of results to return per page of data retrieved from Okta. A value of 0 indicates that the maximum number of results will be returned per page.");

		list.add("Integer");
		list.add("");
		// The default "0" is the value the description gives for asking for the largest page.
		list.add("0");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Pagesize");
		list.add("");
		list.add("99");
		list.add("");
		list.add("Pagesize");
		list.add("");
		list.add("");
		list.add("");

		list.add("Pool Idle Timeout");
		list.add("Specifies the maximum idle time, in seconds, that a connection can remain in the pool before being closed.  Requires UseConnectionPooling=True.");

		list.add("Integer");
		list.add("");
		list.add("60");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("PoolIdleTimeout");
		list.add("");
		list.add("99");
		list.add("");
		list.add("PoolIdleTimeout");
		list.add("");
		list.add("");
		list.add("");

		list.add("Pool Max Size");
		list.add("Specifies the maximum number of connections allowed in the connection pool.");

		list.add("Integer");
		list.add("");
		// Pool defaults are "100" for the maximum, "1" for the minimum, and "60" each for the idle
		// timeout and the wait time.
		list.add("100");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("PoolMaxSize");
		list.add("");
		list.add("99");
		list.add("");
		list.add("PoolMaxSize");
		list.add("");
		list.add("");
		list.add("");

		list.add("Pool Min Size");
		list.add("Specifies the minimum number of connections to be maintained in the connection pool at all times.");

		list.add("Integer");
		list.add("");
		list.add("1");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("PoolMinSize");
		list.add("");
		list.add("99");
		list.add("");
		list.add("PoolMinSize");
		list.add("");
		list.add("");
		list.add("");

		list.add("Pool Wait Time");
		list.add("Specifies the maximum number of seconds a connection request waits for an available connection in the pool. If the wait exceeds this time, an error is returned.");

		list.add("Integer");
		list.add("");
		list.add("60");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("PoolWaitTime");
		list.add("");
		list.add("99");
		list.add("");
		list.add("PoolWaitTime");
		list.add("");
		list.add("");
		list.add("");

		list.add("Pseudo Columns");
		list.add("Specifies the pseudocolumns to expose as table columns, expressed as a string in the format 'TableName=ColumnName;TableName=ColumnName'.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("PseudoColumns");
		list.add("");
		list.add("99");
		list.add("");
		list.add("PseudoColumns");
		list.add("");
		list.add("");
		list.add("");

		list.add("Readonly");
		list.add("Toggles read-only access to Okta from the provider.");

		list.add("Boolean");
		list.add("");
		list.add("false");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Readonly");
		list.add("");
		list.add("99");
		list.add("");
		list.add("Readonly");
		list.add("");
		list.add("");
		list.add("");

		list.add("RTK");
		list.add("Specifies the runtime key for licensing the provider. If unset or invalid, the provider defaults to the standard licensing method. This property is only required in environments where the standard licensing method is unsupported or requires a runtime key.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("RTK");
		list.add("");
		list.add("99");
		list.add("");
		list.add("RTK");
		list.add("");
		list.add("");
		list.add("");

		list.add("Timeout");
		list.add("Specifies the maximum time, in seconds, that the provider waits for a server response before throwing a timeout error.");

		list.add("Integer");
		list.add("");
		list.add("60");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("Timeout");
		list.add("");
		list.add("99");
		list.add("");
		list.add("Timeout");
		list.add("");
		list.add("");
		list.add("");

		list.add("Use Connection Pooling");
		list.add("Enables the connection pooling feature, which allows the provider to reuse existing connections instead of creating new ones for each request.");

		list.add("Boolean");
		list.add("");
		list.add("False");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("UseConnectionPooling");
		list.add("");
		list.add("99");
		list.add("");
		list.add("UseConnectionPooling");
		list.add("");
		list.add("");
		list.add("");

		list.add("User Defined Views");
		list.add("Specifies a filepath to a JSON configuration file that defines custom views. The provider automatically detects and uses the views specified in this file.");

		list.add("String");
		list.add("");
		list.add("");
		list.add("Miscellaneous");
		list.add("false");
		list.add("");
		list.add("false");
		list.add("");
		list.add("UserDefinedViews");
		list.add("");
		list.add("");
		list.add("");
		list.add("UserDefinedViews");
		list.add("");
		list.add("");
		list.add("");
		// A fresh list and array are built on every call, so separate calls never receive the same
		// array from this method. Presizing the target array lets toArray fill it in place.
		return new PropertyList(list.toArray(new String[list.size()]));
	}
	/**
	 * Hands all parsing of the connection string to ConnectionStringParser. Nothing from the
	 * property table is applied here.
	 */
	public static ConnectionSettings getSettings(String connStr) {
		return ConnectionStringParser.parse(connStr);
	}
	/**
	 * Returns the field itself, not a copy, so a caller that writes into the array changes it for
	 * every later caller.
	 */
	public static String[] getPasswordProperties() {
		return passwordProperties;
	}
	/**
	 * Shares the field in the same way as getPasswordProperties: the array held in the field is
	 * returned.
	 */
	public static String[] getSensitiveProperties() {
		return sensitiveProperties;
	}
	/**
	 * Linear, case-insensitive search over connectionPropertyNames that checks only every fifth
	 * entry. It returns the index of the matching entry, or -1 if none matches. With a ten-entry
	 * array, a key equal to entry 5 returns 5, while a key equal only to entry 3 is never compared
	 * and yields -1.
	 */
	public static int indexOfProperty(String key) {
		int index = 0;
		while (true) {
			// The bound is tested before each read, so the search never reads past the end, even
			// when the array length is not a multiple of five.
			if (index >= OktaDriverConfig.connectionPropertyNames.length) {
				return -1;
			}
			if (StringUtil.equalsIgnoreCase(key, OktaDriverConfig.connectionPropertyNames[index])) {
				return index;
			}
			index += OktaDriverConfig.stride;
		}
	}
	/**
	 * Builds a new array on each call, with the sensitive names first and the password names after
	 * them. With the current fields that means indexes 0 to 9, then 10 to 15, 16 entries in all. A
	 * name present in both arrays would appear twice, since nothing removes duplicates.
	 */
	public static String[] getSensitiveAndPasswordProperties() {
		final String[] array = new String[sensitiveProperties.length + passwordProperties.length];
		System.arraycopy(sensitiveProperties, 0, array, 0, sensitiveProperties.length);
		// The destination offset equals the first array's length, so the second copy starts right
		// after the first, with no gap and no overlap.
		System.arraycopy(passwordProperties, 0, array, sensitiveProperties.length, passwordProperties.length);
		return array;
	}
	public static String[] getOAuthProperties() {
		return oauthProperties;
	}
	public static String[] getReservedProperties() {
		return reservedProperties;
	}
	/**
	 * Each call creates a new RuntimeConfig and passes it one setting as a key=value string.
	 */
	public static void enableFipsCompliance() {
		new RuntimeConfig().configure("UseFIPSCompliantAPI=true");
	}
	/**
	 * Filled on the first call and reused afterwards.
	 */
	public static String getSupportedStatements() {
		if (supportedStatements == null) {
			// A comma list of four statement kinds that ends with a trailing comma.
			supportedStatements = "select,insert,update,delete,";
		}
		return supportedStatements;
	}
	/**
	 * Builds the list of eleven comparison and logical operators once and caches it in operators.
	 * Every later call returns that same array.
	 */
	public static String[] getOperators() {
		if (operators == null) {
			final ArrayList<String> list = new ArrayList<String>();
			list.add("=");
			list.add(">");
			list.add("<");
			list.add(">=");
			list.add("<=");
			list.add("<>");
			list.add("!=");
			list.add("LIKE");
			list.add("NOT LIKE");
			list.add("AND");
			list.add("OR");
			// Passing a zero-length array makes toArray allocate a String[] of the right size,
			// here eleven.
			operators = list.toArray(new String[0]);
		}
		return operators;
	}
	/**
	 * Maps a product-info key to its value by case-insensitive comparison, reusing the parameter
	 * to hold the result. A null or unknown key matches no branch, because equalsIgnoreCase on a
	 * literal returns false for null, so the method returns null.
	 */
	public static String getProductInfo(String fn) {
		if ("Product".equalsIgnoreCase(fn)) {
			fn = "Acme Python Driver for Okta 2026";
		}
		else if ("Edition".equalsIgnoreCase(fn)) {
			fn = "JDBC";
		}
		else if ("Version".equalsIgnoreCase(fn)) {
			fn = "26.0.9655.0";
		}
		else if ("Datasource".equalsIgnoreCase(fn)) {
			fn = OktaDriverConfig.datasourceName;
		}
		else if ("NodeId".equalsIgnoreCase(fn)) {
			fn = NodeInfo.getNodeId();
		}
		else if ("HelpURL".equalsIgnoreCase(fn)) {
			fn = OktaDriverConfig.helpUrl;
		}
		else if ("SKU".equalsIgnoreCase(fn)) {
			fn = "KUN";
		}
		else if ("Lang".equalsIgnoreCase(fn)) {
			fn = "en";
		}
		else if ("License".equalsIgnoreCase(fn)) {
			fn = Licensing.getLicenseInfo();
		}
		else if ("Location".equalsIgnoreCase(fn)) {
			// Path of the code source this class was loaded from, such as its jar file or classes
			// directory.
			fn = OktaDriverConfig.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		}
		else if ("Environment".equalsIgnoreCase(fn)) {
			// Reports the running Java version through StringUtil.getSystemProperty, passing null
			// as the second argument.
			fn = StringUtil.getSystemProperty("java.version", null);
		}
		else if ("DataSyncVersion".equalsIgnoreCase(fn)) {
			fn = "Enterprise";
		}
		else if ("DataSyncCategory".equalsIgnoreCase(fn)) {
			fn = "Source";
		}
		else if ("AppCfg".equalsIgnoreCase(fn)) {
			// AppCfg and EnterpriseHubVersion both answer with the empty string, which differs
			// from the null returned for unknown keys.
			fn = "";
		}
		else if ("DefaultLocation".equalsIgnoreCase(fn)) {
			fn = getDefaultSchemaLocation();
		}
		else if ("EnterpriseHubVersion".equalsIgnoreCase(fn)) {
			fn = "";
		}
		else if ("RealDB".equalsIgnoreCase(fn)) {
			fn = "false";
		}
		else if ("MarketingCategory".equalsIgnoreCase(fn)) {
			fn = "Other";
		}
		else if ("WhiteLabel".equalsIgnoreCase(fn)) {
			fn = "false";
		}
		else if ("SNO".equalsIgnoreCase(fn)) {
			// This is the only branch that returns early. The serial-number call receives null for
			// all three arrays, and any Exception it throws turns into a null result.
			try {
				fn = Licensing.getSerialNumber((boolean[]) null, (boolean[]) null, (int[]) null);
				return fn;
			}
			catch (Exception obj) {
				return null;
			}
		}
		else {
			fn = null;
		}
		return fn;
	}
	public static String getValueAt(final int n) {
		return null;
	}
	/**
	 * Passes straight through to Licensing, with no caching here.
	 */
	public static RuntimeLicense getRuntimeLicense() {
		return Licensing.getRuntimeLicense();
	}
	/**
	 * Returns fixed text rather than expanding %APPDATA%, so callers of getProductInfo asking for
	 * "DefaultLocation" receive the token as written.
	 */
	private static String getDefaultSchemaLocation() {
		return "%APPDATA%\\Acme\\Okta Data Provider\\Schema";
	}
}
