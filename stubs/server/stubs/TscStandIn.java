// Stand-in for the Tenable.sc scan console: the /rest calls that ScanToolMwareService makes,
// answered by a small JDK HTTP server from state held in memory.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Serves the console's /rest calls from memory on a loopback JDK HTTP server. A POST to token
 * issues a token and a session cookie, and every later call must send both. The handler routes
 * each request by its method and path shape to code that reads and changes maps of organizations,
 * repositories, policies and scan results, and it wraps each reply in the console's JSON envelope.
 * The real console scans hosts, but nothing here probes a network: loadNessus seeds findings, host
 * tags and plugin details. A launched scan then writes a .nessus report for each target from those
 * findings, giving severity 0 to each policy plugin with no recorded finding. After the session
 * check, each request runs one at a time under the instance lock.
 */
public class TscStandIn {

	public static final int INVALID_TOKEN = 74;
	public static final int LOGIN_FAILED = 94;
	public static final int REFUSED = 143;

	/** Sessions outlive one server, as on the console: a client holding a token from an earlier start in this JVM stays signed in. */
	private static final Map<String, String[]> SESSIONS = new ConcurrentHashMap<>();
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final String[] SEVERITY = { "Info", "Low", "Medium", "High", "Critical" };

	private final HttpServer server;
	private final String user, pass, adminUser, adminPass;
	private final Map<Long, JsonObject> organizations = new TreeMap<>();
	private final Map<Long, JsonObject> repositories = new TreeMap<>();
	private final Map<Long, Policy> policies = new TreeMap<>();
	private final Map<Long, Result> results = new TreeMap<>();
	private final Map<String, String> uploads = new HashMap<>();
	private final Map<String, Item> plugins = new HashMap<>();
	private final Map<String, Long> pluginSeen = new HashMap<>();
	private final Map<String, Long> families = new LinkedHashMap<>();
	private final Map<String, Item> findings = new HashMap<>();
	private final Map<String, List<String[]>> hostTags = new HashMap<>();
	private long repositorySeq = 1, policySeq = 1, resultSeq = 1, scanSeq = 1;

	private static class Item {
		final Map<String, String> attrs = new LinkedHashMap<>();
		final List<String[]> children = new ArrayList<>();

		String child(String name) {
			for (String[] c : children) {
				if (c[0].equals(name)) {
					return c[1].trim();
				}
			}
			return null;
		}

		List<String> all(String name) {
			List<String> values = new ArrayList<>();
			for (String[] c : children) {
				if (c[0].equals(name)) {
					values.add(c[1].trim());
				}
			}
			return values;
		}
	}

	private static class Policy {
		long id, templateId, created, modified;
		String name, description, owner;
		Map<String, String> prefs = new LinkedHashMap<>();
		Map<String, Long> plugins = new LinkedHashMap<>();
	}

	private static class Result {
		long id, repositoryId, scanId, created;
		String name, details, owner;
		int hosts;
		byte[] nessus;
	}

	private TscStandIn(int port, String user, String pass, String adminUser, String adminPass) throws IOException {
		this.user = user;
		this.pass = pass;
		this.adminUser = adminUser;
		this.adminPass = adminPass;
		long now = now();
		organizations.put(1L, obj("id", "1", "name", "Bank", "description", ""));
		JsonArray orgs = new JsonArray();
		orgs.add(obj("id", "1", "name", "Bank"));
		repositories.put(repositorySeq, obj("id", String.valueOf(repositorySeq), "name", "Default Repository", "description", "", "type", "Local",
				"dataFormat", "IPv4", "ipRange", "0.0.0.0/0", "organizations", orgs, "createdTime", String.valueOf(now), "modifiedTime", String.valueOf(now)));
		repositorySeq++;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/rest/", this::handle);
	}

	public static TscStandIn start(int port, String user, String pass, String adminUser, String adminPass) throws IOException {
		TscStandIn tsc = new TscStandIn(port, user, pass, adminUser, adminPass);
		tsc.server.start();
		return tsc;
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public long loadNessus(Path file) throws Exception {
		return loadNessus(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
	}

	/** Records a finished scan result holding this .nessus file; its findings and plugins become what later scans and plugin reads answer from. */
	public synchronized long loadNessus(String xml) throws Exception {
		byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
		Element root = parse(bytes).getDocumentElement();
		Element report = kid(root, "Report");
		Element policy = kid(root, "Policy");
		int hosts = 0;
		if (report != null) {
			for (Element host : kids(report, "ReportHost")) {
				String ip = host.getAttribute("name");
				List<String[]> tags = new ArrayList<>();
				Element props = kid(host, "HostProperties");
				if (props != null) {
					for (Element tag : kids(props, "tag")) {
						tags.add(new String[] { tag.getAttribute("name"), tag.getTextContent() });
						if ("host-ip".equals(tag.getAttribute("name"))) {
							ip = tag.getTextContent().trim();
						}
					}
				}
				if (tags.stream().noneMatch(t -> t[0].equals("host-ip"))) {
					tags.add(new String[] { "host-ip", ip });
				}
				hostTags.put(ip, tags);
				hosts++;
				for (Element e : kids(host, "ReportItem")) {
					Item item = readItem(e);
					String pluginId = item.attrs.get("pluginID");
					plugins.put(pluginId, item);
					pluginSeen.putIfAbsent(pluginId, now());
					familyId(item.attrs.get("pluginFamily"));
					if ("0".equals(item.attrs.get("severity"))) {
						findings.remove(ip + "|" + pluginId);
					} else {
						findings.put(ip + "|" + pluginId, item);
					}
				}
			}
		}
		Result r = new Result();
		r.id = resultSeq++;
		r.scanId = scanSeq++;
		r.name = report != null ? report.getAttribute("name") : "";
		r.details = policy != null && kid(policy, "policyName") != null ? kid(policy, "policyName").getTextContent().trim() : "";
		r.owner = user;
		r.repositoryId = 1;
		r.created = now();
		r.hosts = hosts;
		r.nessus = bytes;
		results.put(r.id, r);
		return r.id;
	}

	/** The issue is gone from the host: later scans of it report the plugin with severity 0. */
	public synchronized void removeFinding(String ip, String pluginId) {
		findings.remove(ip + "|" + pluginId);
	}

	public synchronized Set<Long> policyIds() {
		return new LinkedHashSet<>(policies.keySet());
	}

	public synchronized Set<Long> repositoryIds() {
		return new LinkedHashSet<>(repositories.keySet());
	}

	public synchronized Set<Long> scanResultIds() {
		return new LinkedHashSet<>(results.keySet());
	}

	private static class Refusal extends RuntimeException {
		final int status, code;

		Refusal(int status, int code, String msg) {
			super(msg);
			this.status = status;
			this.code = code;
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String method = ex.getRequestMethod();
			// Only the path is read. Query parameters that the console honours, such as fields on
			// list calls, are ignored here, so each call returns its own fixed set of fields.
			String[] p = ex.getRequestURI().getPath().substring("/rest/".length()).split("/");
			byte[] body = ex.getRequestBody().readAllBytes();
			// Only login is routed for token. The console logs out on DELETE token, but here that
			// request passes the session check, finds no route and gets a 404 refusal, and the
			// session stays valid.
			if (method.equals("POST") && p[0].equals("token") && p.length == 1) {
				login(ex, json(body));
				return;
			}
			String token = ex.getRequestHeaders().getFirst("X-SecurityCenter");
			String cookie = ex.getRequestHeaders().getFirst("Cookie");
			String[] session = token == null ? null : SESSIONS.get(token);
			if (session == null || cookie == null || !cookie.contains(session[0])
					|| !(session[1].equals(user) || session[1].equals(adminUser))) {
				throw new Refusal(401, INVALID_TOKEN, "Invalid login session.");
			}
			boolean admin = session[1].equals(adminUser);
			synchronized (this) {
				if (method.equals("POST") && p.length == 3 && p[0].equals("scanResult") && p[2].equals("download")) {
					allow(!admin);
					send(ex, 200, "application/zip", zip(result(p[1])));
					return;
				}
				JsonElement response = route(method, p, body, ex.getRequestHeaders().getFirst("Content-Type"), admin, session[1]);
				JsonObject envelope = obj("type", "regular", "response", response, "error_code", 0, "error_msg", "", "warnings", new JsonArray(), "timestamp", now());
				send(ex, 200, "application/json", envelope.toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (Refusal r) {
			error(ex, r.status, r.code, r.getMessage());
		} catch (Exception e) {
			error(ex, 500, REFUSED, String.valueOf(e));
		}
	}

	private JsonElement route(String method, String[] p, byte[] body, String contentType, boolean admin, String owner) throws Exception {
		String what = method + " " + p[0] + (p.length > 1 ? " {id}" : "") + (p.length > 2 ? " " + p[2] : "");
		switch (what) {
		case "GET scanResult":
			allow(!admin);
			JsonArray list = new JsonArray();
			for (Result r : results.values()) {
				list.add(obj("id", String.valueOf(r.id), "name", r.name, "description", "", "status", "Completed", "createdTime", String.valueOf(r.created),
						"startTime", String.valueOf(r.created), "finishTime", String.valueOf(r.created)));
			}
			return obj("usable", list, "manageable", list);
		case "GET scanResult {id}":
			allow(!admin);
			return resultJson(result(p[1]));
		case "DELETE scanResult {id}":
			allow(!admin);
			results.remove(result(p[1]).id);
			return new JsonPrimitive("");
		case "GET plugin {id}":
			allow(!admin);
			return pluginJson(p[1]);
		case "GET policy":
			allow(!admin);
			JsonArray policyList = new JsonArray();
			for (Policy policy : policies.values()) {
				policyList.add(obj("id", String.valueOf(policy.id), "name", policy.name, "description", policy.description, "status", "0",
						"modifiedTime", String.valueOf(policy.modified)));
			}
			return obj("usable", policyList, "manageable", policyList);
		case "POST policy":
			allow(!admin);
			return createPolicy(json(body), owner);
		case "PATCH policy {id}":
			allow(!admin);
			return patchPolicy(policy(p[1]), json(body));
		case "DELETE policy {id}":
			allow(!admin);
			policies.remove(policy(p[1]).id);
			return new JsonPrimitive("");
		case "POST policy {id}":
			allow(!admin);
			if (!p[1].equals("import")) {
				break;
			}
			return importPolicy(json(body), owner);
		case "POST file {id}":
			allow(!admin);
			if (!p[1].equals("upload")) {
				break;
			}
			return upload(contentType, body);
		case "POST scan":
			allow(!admin);
			return launch(json(body), owner);
		case "POST analysis":
			allow(!admin);
			return analysis(json(body));
		case "GET repository":
			allow(admin);
			JsonArray repositoryList = new JsonArray();
			repositories.values().forEach(repositoryList::add);
			return repositoryList;
		case "POST repository":
			allow(admin);
			return createRepository(json(body));
		case "DELETE repository {id}":
			allow(admin);
			repositories.remove(id(repositories, p[1], "Repository"));
			return new JsonPrimitive("");
		case "GET organization":
			allow(admin);
			JsonArray organizationList = new JsonArray();
			organizations.values().forEach(organizationList::add);
			return organizationList;
		default:
			break;
		}
		throw new Refusal(404, REFUSED, "Invalid resource: " + method + " /rest/" + String.join("/", p));
	}

	private void login(HttpExchange ex, JsonObject body) throws IOException {
		String name = str(body, "username");
		String password = str(body, "password");
		if (name == null || !((name.equals(user) && pass.equals(password)) || (name.equals(adminUser) && adminPass.equals(password)))) {
			throw new Refusal(403, LOGIN_FAILED, "Invalid login credentials.");
		}
		String token = String.valueOf(1 + RANDOM.nextInt(Integer.MAX_VALUE - 1));
		String cookie = "TNS_SESSIONID=" + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
		SESSIONS.put(token, new String[] { cookie, name });
		JsonObject response = obj("token", Long.valueOf(token), "unassociatedCert", "false", "lastLogin", String.valueOf(now()), "lastLoginIP", "127.0.0.1",
				"failedLogins", "0", "lastFailedLogin", "0", "failedLoginIP", "");
		ex.getResponseHeaders().add("Set-Cookie", cookie + "; path=/; HttpOnly");
		JsonObject envelope = obj("type", "regular", "response", response, "error_code", 0, "error_msg", "", "warnings", new JsonArray(), "timestamp", now());
		send(ex, 200, "application/json", envelope.toString().getBytes(StandardCharsets.UTF_8));
	}

	private void allow(boolean allowed) {
		if (!allowed) {
			throw new Refusal(403, REFUSED, "You do not have permission to perform this action.");
		}
	}

	private Result result(String id) {
		return results.get(id(results, id, "Scan Result"));
	}

	private Policy policy(String id) {
		return policies.get(id(policies, id, "Policy"));
	}

	private static long id(Map<Long, ?> map, String id, String what) {
		try {
			if (map.containsKey(Long.valueOf(id))) {
				return Long.parseLong(id);
			}
		} catch (NumberFormatException e) {
			// falls through to the refusal
		}
		throw new Refusal(403, REFUSED, what + " #" + id + " not found.");
	}

	private JsonObject resultJson(Result r) {
		JsonObject repository = repositories.get(r.repositoryId);
		String created = String.valueOf(r.created);
		return obj("id", String.valueOf(r.id), "name", r.name, "description", "", "details", r.details, "status", "Completed",
				"importStatus", "Finished", "importStart", created, "importFinish", created, "importDuration", "0", "running", "false",
				"diagnosticAvailable", "false", "downloadAvailable", "true", "downloadFormat", "v2", "dataFormat", "IPv4", "resultType", "active",
				"resultSource", "internal", "errorDetails", "", "importErrorDetails", "", "totalIPs", String.valueOf(r.hosts),
				"scannedIPs", String.valueOf(r.hosts), "completedIPs", String.valueOf(r.hosts), "startTime", created, "finishTime", created,
				"scanDuration", "0", "createdTime", created, "owner", obj("id", r.owner.equals(user) ? "1" : "2", "username", r.owner),
				"repository", obj("id", String.valueOf(r.repositoryId), "name", repository != null ? str(repository, "name") : ""),
				"scan", obj("id", String.valueOf(r.scanId), "name", r.name));
	}

	private JsonObject pluginJson(String id) throws Exception {
		Item item = plugins.get(id);
		if (item == null) {
			throw new Refusal(403, REFUSED, "Plugin #" + id + " not found.");
		}
		List<String> xrefs = new ArrayList<>();
		item.all("cve").forEach(v -> xrefs.add("CVE:" + v));
		item.all("bid").forEach(v -> xrefs.add("BID:" + v));
		item.all("osvdb").forEach(v -> xrefs.add("OSVDB:" + v));
		xrefs.addAll(item.all("xref"));
		String family = item.attrs.get("pluginFamily");
		return obj("id", id, "name", item.attrs.get("pluginName"), "type", "active", "description", text(item, "description"),
				"synopsis", text(item, "synopsis"), "solution", text(item, "solution"), "seeAlso", text(item, "see_also"),
				"riskFactor", text(item, "risk_factor"), "exploitAvailable", item.child("exploit_available") != null ? item.child("exploit_available") : "false",
				"cvssVector", text(item, "cvss_vector"), "baseScore", text(item, "cvss_base_score"), "temporalScore", text(item, "cvss_temporal_score"),
				"cvssV3BaseScore", text(item, "cvss3_base_score"), "cvssV3TemporalScore", text(item, "cvss3_temporal_score"),
				"xrefs", String.join(", ", xrefs), "version", text(item, "script_version"),
				"pluginPubDate", date(item.child("plugin_publication_date"), pluginSeen.get(id)),
				"pluginModDate", date(item.child("plugin_modification_date"), pluginSeen.get(id)),
				"vulnPubDate", String.valueOf(date(item.child("vuln_publication_date"), -1L)),
				"patchPubDate", String.valueOf(date(item.child("patch_publication_date"), -1L)),
				"family", obj("id", String.valueOf(familyId(family)), "name", family, "type", "active"));
	}

	private JsonObject createPolicy(JsonObject body, String owner) {
		if (str(body, "name") == null || str(body, "name").isEmpty()) {
			throw new Refusal(403, REFUSED, "Policy name is required.");
		}
		Policy policy = new Policy();
		policy.id = policySeq++;
		policy.name = str(body, "name");
		policy.description = str(body, "description") != null ? str(body, "description") : "";
		policy.templateId = body.has("policyTemplate") ? body.getAsJsonObject("policyTemplate").get("id").getAsLong() : 1;
		policy.owner = owner;
		policy.created = now();
		policies.put(policy.id, policy);
		return patchPolicy(policy, body);
	}

	private JsonObject patchPolicy(Policy policy, JsonObject body) {
		if (body.has("preferences")) {
			for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("preferences").entrySet()) {
				if (!e.getValue().isJsonNull()) {
					policy.prefs.put(e.getKey(), e.getValue().getAsString());
				}
			}
		}
		if (body.has("families")) {
			policy.plugins.clear();
			for (JsonElement f : body.getAsJsonArray("families")) {
				long familyId = f.getAsJsonObject().get("id").getAsLong();
				if (f.getAsJsonObject().has("plugins")) {
					for (JsonElement plugin : f.getAsJsonObject().getAsJsonArray("plugins")) {
						policy.plugins.put(plugin.getAsJsonObject().get("id").getAsString(), familyId);
					}
				}
			}
		}
		policy.modified = now();
		return policyJson(policy);
	}

	private JsonObject importPolicy(JsonObject body, String owner) throws Exception {
		String content = uploads.get(str(body, "filename"));
		if (content == null) {
			throw new Refusal(403, REFUSED, "File '" + str(body, "filename") + "' not found.");
		}
		Element xml = kid(parse(content.getBytes(StandardCharsets.UTF_8)).getDocumentElement(), "Policy");
		if (xml == null || str(body, "name") == null) {
			throw new Refusal(403, REFUSED, "Invalid policy file or name.");
		}
		Policy policy = new Policy();
		policy.id = policySeq++;
		policy.name = str(body, "name");
		policy.description = str(body, "description") != null ? str(body, "description") : "";
		policy.templateId = 1;
		policy.owner = owner;
		policy.created = now();
		policy.modified = policy.created;
		Element prefs = kid(xml, "Preferences");
		if (prefs != null && kid(prefs, "ServerPreferences") != null) {
			for (Element pref : kids(kid(prefs, "ServerPreferences"), "preference")) {
				policy.prefs.put(kid(pref, "name").getTextContent().trim(), kid(pref, "value") != null ? kid(pref, "value").getTextContent().trim() : "");
			}
		}
		Element selection = kid(xml, "IndividualPluginSelection");
		if (selection != null) {
			for (Element item : kids(selection, "PluginItem")) {
				if (kid(item, "Status") == null || !"disabled".equals(kid(item, "Status").getTextContent().trim())) {
					String family = kid(item, "Family") != null ? kid(item, "Family").getTextContent().trim() : "";
					policy.plugins.put(kid(item, "PluginId").getTextContent().trim(), familyId(family));
				}
			}
		}
		policies.put(policy.id, policy);
		return policyJson(policy);
	}

	private JsonObject policyJson(Policy policy) {
		JsonObject prefs = new JsonObject();
		policy.prefs.forEach(prefs::addProperty);
		Map<Long, JsonArray> byFamily = new LinkedHashMap<>();
		policy.plugins.forEach((plugin, family) -> byFamily.computeIfAbsent(family, f -> new JsonArray()).add(obj("id", plugin)));
		JsonArray families = new JsonArray();
		byFamily.forEach((family, list) -> families.add(obj("id", String.valueOf(family), "name", familyName(family), "plugins", list)));
		return obj("id", String.valueOf(policy.id), "name", policy.name, "description", policy.description, "status", "0",
				"policyTemplate", obj("id", String.valueOf(policy.templateId)), "preferences", prefs, "families", families,
				"createdTime", String.valueOf(policy.created), "modifiedTime", String.valueOf(policy.modified),
				"owner", obj("username", policy.owner));
	}

	private JsonObject upload(String contentType, byte[] body) {
		String boundary = contentType == null ? null : contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
		String all = new String(body, StandardCharsets.ISO_8859_1);
		if (boundary != null) {
			for (String part : all.split(Pattern.quote("--" + boundary))) {
				int split = part.indexOf("\r\n\r\n");
				String head = split < 0 ? "" : part.substring(0, split);
				if (head.contains("name=\"Filedata\"") && head.contains("filename=\"") && part.endsWith("\r\n")) {
					String original = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
					String data = part.substring(split + 4, part.length() - 2);
					String filename = Long.toHexString(RANDOM.nextLong());
					uploads.put(filename, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
					return obj("filename", filename, "originalFilename", original);
				}
			}
		}
		throw new Refusal(403, REFUSED, "No file in part 'Filedata'.");
	}

	private JsonObject createRepository(JsonObject body) {
		if (str(body, "name") == null || str(body, "name").isEmpty()) {
			throw new Refusal(403, REFUSED, "Repository name is required.");
		}
		JsonArray orgs = new JsonArray();
		if (body.has("organizations")) {
			for (JsonElement org : body.getAsJsonArray("organizations")) {
				long orgId = id(organizations, org.getAsJsonObject().get("id").getAsString(), "Organization");
				orgs.add(obj("id", String.valueOf(orgId), "name", str(organizations.get(orgId), "name")));
			}
		}
		long id = repositorySeq++;
		String now = String.valueOf(now());
		JsonObject repository = obj("id", String.valueOf(id), "name", str(body, "name"), "description", "",
				"type", str(body, "type") != null ? str(body, "type") : "Local", "dataFormat", str(body, "dataFormat") != null ? str(body, "dataFormat") : "IPv4",
				"ipRange", str(body, "ipRange") != null ? str(body, "ipRange") : "", "trendingDays", str(body, "trendingDays"),
				"trendWithRaw", str(body, "trendWithRaw"), "organizations", orgs, "createdTime", now, "modifiedTime", now);
		repositories.put(id, repository);
		return repository;
	}

	/** A scan runs at once: its result lists, per ip of the ip list, each plugin of the policy as the host stands now. */
	private JsonObject launch(JsonObject body, String owner) throws Exception {
		String name = str(body, "name");
		long repositoryId = id(repositories, body.has("repository") ? str(body.getAsJsonObject("repository"), "id") : null, "Repository");
		Policy policy = policy(body.has("policy") ? str(body.getAsJsonObject("policy"), "id") : null);
		String ipList = str(body, "ipList");
		List<String> ips = new ArrayList<>();
		for (String ip : (ipList == null ? "" : ipList).trim().split("[,\\s]+")) {
			if (!ip.isEmpty()) {
				ips.add(ip);
			}
		}
		if (name == null || name.isEmpty() || ips.isEmpty()) {
			throw new Refusal(403, REFUSED, "A scan needs a name and targets.");
		}
		Result r = new Result();
		r.id = resultSeq++;
		r.scanId = scanSeq++;
		r.name = name;
		r.details = policy.name;
		r.owner = owner;
		r.repositoryId = repositoryId;
		r.created = now();
		r.hosts = ips.size();
		r.nessus = report(name, policy, ips);
		results.put(r.id, r);
		return obj("id", String.valueOf(r.scanId), "name", name, "description", str(body, "description") != null ? str(body, "description") : "",
				"ipList", ipList, "type", "policy", "status", "0", "createdTime", String.valueOf(r.created), "modifiedTime", String.valueOf(r.created),
				"schedule", obj("type", "now", "start", "", "repeatRule", "FREQ=NOW;INTERVAL=1"),
				"policy", obj("id", String.valueOf(policy.id), "name", policy.name),
				"repository", obj("id", String.valueOf(repositoryId), "name", str(repositories.get(repositoryId), "name")),
				"owner", obj("username", owner), "scanResultID", String.valueOf(r.id));
	}

	/**
	 * The console's analysis call also reads the query's tool, each filter's operator and the
	 * startOffset and endOffset paging. This stub ignores all of these: it matches only the
	 * pluginID and ip filters, by exact equality, and returns every matching row of the one
	 * result.
	 */
	private JsonObject analysis(JsonObject body) throws Exception {
		JsonObject query = body.has("query") ? body.getAsJsonObject("query") : new JsonObject();
		String scanId = str(body, "scanID") != null ? str(body, "scanID") : str(query, "scanID");
		Result r = result(scanId);
		Map<String, String> filters = new HashMap<>();
		if (query.has("filters")) {
			for (JsonElement f : query.getAsJsonArray("filters")) {
				filters.put(str(f.getAsJsonObject(), "filterName"), str(f.getAsJsonObject(), "value"));
			}
		}
		JsonArray rows = new JsonArray();
		Element report = kid(parse(r.nessus).getDocumentElement(), "Report");
		for (Element host : report == null ? new ArrayList<Element>() : kids(report, "ReportHost")) {
			String ip = host.getAttribute("name");
			for (Element e : kids(host, "ReportItem")) {
				Item item = readItem(e);
				if ((filters.get("pluginID") == null || filters.get("pluginID").equals(item.attrs.get("pluginID")))
						&& (filters.get("ip") == null || filters.get("ip").equals(ip))) {
					int severity = Integer.parseInt(item.attrs.getOrDefault("severity", "0"));
					String family = item.attrs.get("pluginFamily");
					rows.add(obj("pluginID", item.attrs.get("pluginID"), "name", item.attrs.get("pluginName"), "pluginName", item.attrs.get("pluginName"),
							"ip", ip, "port", item.attrs.get("port"), "protocol", item.attrs.get("protocol"),
							"severity", obj("id", String.valueOf(severity), "name", SEVERITY[severity], "description", SEVERITY[severity] + " Severity"),
							"family", obj("id", String.valueOf(familyId(family)), "name", family), "hostTotal", "1", "total", "1"));
				}
			}
		}
		return obj("totalRecords", String.valueOf(rows.size()), "returnedRecords", rows.size(), "startOffset", "0",
				"endOffset", String.valueOf(rows.size()), "matchingDataElementCount", String.valueOf(rows.size()), "results", rows);
	}

	private byte[] report(String name, Policy policy, List<String> ips) throws Exception {
		Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = (Element) d.appendChild(d.createElement("NessusClientData_v2"));
		Element xml = add(root, "Policy", null);
		add(xml, "policyName", policy.name);
		Element server = add(add(xml, "Preferences", null), "ServerPreferences", null);
		policy.prefs.forEach((k, v) -> {
			Element pref = add(server, "preference", null);
			add(pref, "name", k);
			add(pref, "value", v);
		});
		Element familySelection = add(xml, "FamilySelection", null);
		new LinkedHashSet<>(policy.plugins.values()).forEach(f -> {
			Element family = add(familySelection, "FamilyItem", null);
			add(family, "FamilyName", familyName(f));
			add(family, "Status", "mixed");
		});
		Element selection = add(xml, "IndividualPluginSelection", null);
		policy.plugins.forEach((plugin, f) -> {
			Element item = add(selection, "PluginItem", null);
			add(item, "PluginId", plugin);
			add(item, "PluginName", plugins.containsKey(plugin) ? plugins.get(plugin).attrs.get("pluginName") : "Plugin #" + plugin);
			add(item, "Family", familyName(f));
			add(item, "Status", "enabled");
		});
		Element report = add(root, "Report", null);
		report.setAttribute("name", name);
		String port = policy.prefs.getOrDefault("portscan_range", "0").matches("\\d+") ? policy.prefs.get("portscan_range") : "0";
		for (String ip : ips) {
			Element host = add(report, "ReportHost", null);
			host.setAttribute("name", ip);
			Element props = add(host, "HostProperties", null);
			for (String[] tag : hostTags.getOrDefault(ip, List.<String[]>of(new String[] { "host-ip", ip }))) {
				add(props, "tag", tag[1]).setAttribute("name", tag[0]);
			}
			for (Map.Entry<String, Long> plugin : policy.plugins.entrySet()) {
				Item item = findings.get(ip + "|" + plugin.getKey());
				if (item == null) {
					item = clean(plugin.getKey(), familyName(plugin.getValue()), port);
				}
				Element e = add(host, "ReportItem", null);
				item.attrs.forEach(e::setAttribute);
				item.children.forEach(c -> add(e, c[0], c[1]));
			}
		}
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.transform(new DOMSource(d), new StreamResult(out));
		return out.toByteArray();
	}

	private Item clean(String pluginId, String family, String port) {
		Item known = plugins.get(pluginId);
		Item item = new Item();
		item.attrs.put("port", port);
		item.attrs.put("svc_name", "general");
		item.attrs.put("protocol", "tcp");
		item.attrs.put("severity", "0");
		item.attrs.put("pluginID", pluginId);
		item.attrs.put("pluginName", known != null ? known.attrs.get("pluginName") : "Plugin #" + pluginId);
		item.attrs.put("pluginFamily", family);
		if (known != null) {
			for (String[] c : known.children) {
				if (c[0].equals("description") || c[0].equals("synopsis") || c[0].equals("solution") || c[0].equals("see_also")) {
					item.children.add(c);
				}
			}
		}
		item.children.add(new String[] { "risk_factor", "None" });
		return item;
	}

	private long familyId(String name) {
		return families.computeIfAbsent(name == null ? "" : name, n -> (long) families.size() + 1);
	}

	private String familyName(long id) {
		return families.entrySet().stream().filter(e -> e.getValue() == id).map(Map.Entry::getKey).findFirst().orElse("");
	}

	private static byte[] zip(Result r) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry(r.id + ".nessus"));
			zip.write(r.nessus);
			zip.closeEntry();
		}
		return out.toByteArray();
	}

	private static Item readItem(Element e) {
		Item item = new Item();
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			item.attrs.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		}
		for (Element c : kids(e, null)) {
			item.children.add(new String[] { c.getTagName(), c.getTextContent() });
		}
		return item;
	}

	private static long date(String yyyyMMdd, long otherwise) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
			f.setTimeZone(TimeZone.getTimeZone("UTC"));
			return yyyyMMdd == null ? otherwise : f.parse(yyyyMMdd).getTime() / 1000;
		} catch (Exception e) {
			return otherwise;
		}
	}

	private static String text(Item item, String name) {
		return item.child(name) != null ? item.child(name) : "";
	}

	private static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	private static List<Element> kids(Element parent, String name) {
		List<Element> list = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (name == null || ((Element) n).getTagName().equals(name))) {
				list.add((Element) n);
			}
		}
		return list;
	}

	private static Element kid(Element parent, String name) {
		List<Element> list = kids(parent, name);
		return list.isEmpty() ? null : list.get(0);
	}

	private static Element add(Element parent, String name, String text) {
		Element e = parent.getOwnerDocument().createElement(name);
		if (text != null) {
			e.setTextContent(text);
		}
		return (Element) parent.appendChild(e);
	}

	private static JsonObject json(byte[] body) {
		JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
		if (e == null || !e.isJsonObject()) {
			throw new Refusal(403, REFUSED, "Invalid JSON body.");
		}
		return e.getAsJsonObject();
	}

	private static String str(JsonObject o, String name) {
		return o.has(name) && !o.get(name).isJsonNull() && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : null;
	}

	private static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE
					: v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
		}
		return o;
	}

	private static long now() {
		return System.currentTimeMillis() / 1000;
	}

	private static void error(HttpExchange ex, int status, int code, String msg) throws IOException {
		JsonObject envelope = obj("type", "regular", "response", "", "error_code", code, "error_msg", msg, "warnings", new JsonArray(), "timestamp", now());
		send(ex, status, "application/json", envelope.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", contentType);
		ex.sendResponseHeaders(status, data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}
}
