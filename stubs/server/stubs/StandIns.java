// Starts every stand-in on localhost and runs until killed: the Tenable.sc scan console (TscStandIn,
// with stubs/tsc/sample.nessus loaded), the Active Directory (LdapStandIn) and the mail server
// (GreenMail SMTP). The SSO library stand-in is a class compiled with the program; it needs no server.
package stubs;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.nio.file.Paths;
import java.util.Arrays;

import javax.mail.internet.MimeMessage;

public class StandIns {

	public static void main(String[] args) throws Exception {
		int tscPort = Integer.getInteger("tsc.port", 18080);
		int ldapPort = Integer.getInteger("ldap.port", 10389);
		int smtpPort = Integer.getInteger("smtp.port", 10025);
		String user = System.getProperty("tsc.user", "tscuser");
		String adminUser = System.getProperty("tsc.admin", "tscadmin");

		TscStandIn tsc = TscStandIn.start(tscPort, user, System.getProperty("tsc.password", "tscpass"),
				adminUser, System.getProperty("tsc.adminPassword", "tscadminpass"));
		long sample = tsc.loadNessus(Paths.get("stubs/tsc/sample.nessus"));
		LdapStandIn ldap = LdapStandIn.start(ldapPort);
		GreenMail mail = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		mail.start();

		System.out.println("Tenable.sc stand-in: http://localhost:" + tscPort + " (users " + user + ", " + adminUser + "; scan result #" + sample + " loaded)");
		System.out.println("Active Directory stand-in: ldap://localhost:" + ldapPort + " base " + LdapStandIn.BASE_DN + ", bind " + LdapStandIn.BIND_DN);
		System.out.println("SMTP stand-in: localhost:" + smtpPort);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			mail.stop();
			ldap.stop();
			tsc.stop();
		}));
		int seen = 0;
		while (true) {
			mail.waitForIncomingEmail(60000, seen + 1);
			MimeMessage[] received = mail.getReceivedMessages();
			for (; seen < received.length; seen++) {
				System.out.println("SMTP stand-in received: \"" + received[seen].getSubject() + "\" to "
						+ String.join(", ", Arrays.stream(received[seen].getAllRecipients()).map(String::valueOf).toArray(String[]::new)));
			}
		}
	}
}
