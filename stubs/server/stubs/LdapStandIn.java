// Stand-in for the bank's Active Directory, read over LDAP by ADMware and LdapSearch: the UnboundID
// in-memory directory server loaded from stubs/ldap/directory.ldif. As on AD, a search needs a bind,
// and a bind name may be a DN or an account name written DOMAIN\account or account@domain.
package stubs;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.OperationType;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.SimpleBindRequest;

import java.net.InetAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LdapStandIn {

	public static final String BASE_DN = "DC=corp,DC=example";
	public static final String SCOPE = "OU=USER-ID_ROOT,DC=corp,DC=example";
	public static final String BIND_DN = "CN=svc-ics,CN=Users,DC=corp,DC=example";
	public static final String BIND_PASSWORD = "svc-ics-pass";

	private final InMemoryDirectoryServer server;

	private LdapStandIn(InMemoryDirectoryServer server) {
		this.server = server;
	}

	public static LdapStandIn start(int port) throws Exception {
		return start(port, Paths.get("stubs/ldap/directory.ldif"));
	}

	public static LdapStandIn start(int port, Path ldif) throws Exception {
		Map<String, String> accounts = new ConcurrentHashMap<>();
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN);
		// With no schema set, entries and attributes are not checked against any schema, unlike
		// Active Directory, which enforces its own.
		config.setSchema(null);
		config.setAuthenticationRequiredOperationTypes(OperationType.SEARCH, OperationType.COMPARE);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), port, null));
		config.addInMemoryOperationInterceptor(new InMemoryOperationInterceptor() {
			@Override
			public void processSimpleBindRequest(InMemoryInterceptedSimpleBindRequest request) {
				String name = request.getRequest().getBindDN();
				// Only the account part of the name is looked up, so any domain before the
				// backslash or after the @ is accepted here.
				String account = name.contains("\\") ? name.substring(name.indexOf('\\') + 1) : name.contains("@") ? name.substring(0, name.indexOf('@')) : null;
				if (account != null && accounts.containsKey(account.toLowerCase())) {
					request.setRequest(new SimpleBindRequest(accounts.get(account.toLowerCase()), request.getRequest().getPassword().getValue()));
				}
			}
		});
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.importFromLDIF(true, ldif.toFile());
		for (SearchResultEntry e : server.search(BASE_DN, SearchScope.SUB, "(sAMAccountName=*)").getSearchEntries()) {
			accounts.put(e.getAttributeValue("sAMAccountName").toLowerCase(), e.getDN());
		}
		server.startListening();
		return new LdapStandIn(server);
	}

	public int getPort() {
		return server.getListenPort();
	}

	public void stop() {
		server.shutDown(true);
	}
}
