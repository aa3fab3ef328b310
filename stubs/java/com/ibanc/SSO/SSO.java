// Stand-in for the bank's SSO client library com.ibanc.SSO.SSO, which cannot be had: the static calls
// SsoMware makes, answered from the data file named by the system property sso.stub.data (default
// stubs/sso/sso-data.txt, format described in that file). Refusals are the codes listed in SsoConfig.
package com.ibanc.SSO;

import com.valdaza.config.generic.SsoConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SSO {

	private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
	private static final Set<String> ENDED = ConcurrentHashMap.newKeySet();
	private static String server;

	public static void initialize(String url) {
		if (url == null || url.trim().isEmpty()) {
			throw new IllegalArgumentException("SSO server URL is empty");
		}
		server = url.trim();
	}

	/** Answers "employee id|name|branch id" for a signed-in session. */
	public static String getProperty(String lightId) throws Exception {
		Map<String, Map<String, String[]>> data = load();
		String refusal = refusal(data, lightId, SsoConfig.GET_PROPERTY_ERR_CODE);
		if (refusal != null) {
			return refusal;
		}
		String empId = empIdOf(data, lightId);
		String[] emp = data.get("emp").get(empId);
		return empId + "|" + (emp != null ? emp[2] : "") + "|" + (emp != null ? emp[3] : "");
	}

	/** Ends the session and answers a new light id for the same account. */
	public static String validateSession(String lightId, String system) throws Exception {
		Map<String, Map<String, String[]>> data = load();
		String refusal = refusal(data, lightId, SsoConfig.VALIDATE_SESSION_ERR_CODE);
		if (refusal != null) {
			return refusal;
		}
		String newLightId = "LID-" + UUID.randomUUID().toString().toUpperCase();
		ISSUED.put(newLightId, empIdOf(data, lightId));
		ENDED.add(lightId);
		return newLightId;
	}

	public static String doService(String system, String method, String service, String format, String param) throws Exception {
		Map<String, Map<String, String[]>> data = load();
		if (!"DoService".equals(method) || !"TXT".equals(format) || service == null) {
			return SsoConfig.DO_SERVICE_ERR_CODE[2];
		}
		StringBuilder answer = new StringBuilder();
		if (service.trim().equals("GetDeptInfo")) {
			for (String[] b : data.get("branch").values()) {
				answer.append(csv(b[1], b[2], b[3], b[4], b[5]));
			}
		} else if (service.trim().equals("GET_EMPINFO_DEPTID")) {
			for (String[] e : data.get("emp").values()) {
				if (e[3].equals(param)) {
					String[] b = data.get("branch").getOrDefault(e[3], new String[7]);
					answer.append(csv(e[1], e[2], e[3], b[3], e[4], e[5], e[6], e[7], e[8], e[9], e[10], e[11], e[12], e[13], e[14], e[15], b[6], b[2], e[16]));
				}
			}
		} else {
			return SsoConfig.DO_SERVICE_ERR_CODE[1];
		}
		return answer.length() == 0 ? SsoConfig.DO_SERVICE_ERR_CODE[0] : answer.toString();
	}

	private static String empIdOf(Map<String, Map<String, String[]>> data, String lightId) {
		if (lightId == null || ENDED.contains(lightId)) {
			return null;
		}
		String[] session = data.get("session").get(lightId);
		return session != null ? session[2] : ISSUED.get(lightId);
	}

	private static String refusal(Map<String, Map<String, String[]>> data, String lightId, String[] codes) {
		String empId = empIdOf(data, lightId);
		if (empId == null) {
			return codes[0];
		}
		String[] account = data.get("account").get(empId);
		if (account == null) {
			return codes[1];
		}
		return "ACTIVE".equals(account[2]) ? null : codes[2];
	}

	private static String csv(String... fields) {
		List<String> quoted = new ArrayList<>();
		for (String f : fields) {
			quoted.add("\"" + (f == null ? "" : f) + "\"");
		}
		return String.join(",", quoted) + "\n";
	}

	private static Map<String, Map<String, String[]>> load() throws Exception {
		if (server == null) {
			throw new IllegalStateException("SSO is not initialized");
		}
		Map<String, Map<String, String[]>> data = new LinkedHashMap<>();
		for (String kind : new String[] { "account", "session", "branch", "emp" }) {
			data.put(kind, new LinkedHashMap<>());
		}
		for (String line : Files.readAllLines(Paths.get(System.getProperty("sso.stub.data", "stubs/sso/sso-data.txt")), StandardCharsets.UTF_8)) {
			String[] fields = line.trim().split("\\|", -1);
			if (!line.trim().startsWith("#") && fields.length > 2 && data.containsKey(fields[0])) {
				data.get(fields[0]).put(fields[1], fields);
			}
		}
		return data;
	}
}
