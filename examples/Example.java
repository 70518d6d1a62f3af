/*
 * Every step uses the one AS400Enhanced connection made first, and disconnectAllServices at the
 * end closes whatever the checker and the adapter opened on it, so it has to come last.
 */
import nl.quarara.api.cmsprs.TCLicenseChecker;
import nl.quarara.api.fakfis.FakoainiteAdapter;
import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * Signs on, checks the licence of a TimeCon module and logs on to and off FakFis.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		AS400Enhanced as400 = new AS400Enhanced("as400.example", "USER01", "PASSWORD");

		LicenseChecker.Result licence = new TCLicenseChecker(as400).validateLicense("ABC");
		System.out.println("TimeCon module ABC licensed: " + licence.isOk() + " (" + licence.getMessage() + ")");

		FakoainiteAdapter fakfis = new FakoainiteAdapter(as400);
		fakfis.login("VG01", "M01", "2026");
		// getMessage is read right after login and before logout can change it; null means the
		// log-on went through.
		String message = fakfis.getMessage();
		System.out.println(message == null ? "Logged on to FakFis" : "FakFis log-on failed: " + message);
		fakfis.logout("VG01", "M01", "2026");

		as400.disconnectAllServices();
	}

}
