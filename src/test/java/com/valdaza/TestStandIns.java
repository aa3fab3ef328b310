/*
 * Holds one lazily started instance of each external server the tests need, in static fields that
 * live for the whole JVM. Every test class calling these methods therefore gets the same server,
 * including any data an earlier class loaded into it.
 */
package com.valdaza;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import stubs.LdapStandIn;
import stubs.TscStandIn;

/**
 * The stand-ins on the localhost ports that the seed settings name, each started once per test JVM.
 */
public final class TestStandIns {

	private static TscStandIn tsc;
	private static LdapStandIn ldap;
	private static GreenMail mail;

	private TestStandIns() {
	}

	/**
	 * synchronized so two callers racing on first use cannot both try to start a server on the
	 * same port.
	 */
	public static synchronized TscStandIn tsc() throws Exception {
		if (tsc == null) {
			// The field is set only after start returns, so a failed start leaves it null and the
			// next call tries again.
			tsc = TscStandIn.start(18080, "tscuser", "tscpass", "tscadmin", "tscadminpass");
		}
		return tsc;
	}

	public static synchronized LdapStandIn ldap() throws Exception {
		if (ldap == null) {
			ldap = LdapStandIn.start(10389);
		}
		return ldap;
	}

	public static synchronized GreenMail mail() {
		if (mail == null) {
			// SMTP only, bound to loopback, with authentication disabled so mail sent without
			// credentials is accepted.
			mail = new GreenMail(new ServerSetup(10025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
					.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
			mail.start();
		}
		return mail;
	}
}
