package nl.quarara.api.fakfis;

import com.ibm.as400.access.CommandCall;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * This class is used to check the license for FakFis products. Some basic
 * license file access functionality is already implemented in
 * {@link LicenseChecker} and must not be duplicated here.
 */
public class FakFisLicenseChecker extends LicenseChecker {

	private static final long serialVersionUID = -6623643102469518248L;

	public static final String APPLICATION = "FAKFIS";

	public static final String NOT_AUTHORIZED = "not_authorized";

	/**
	 * Class constructor.
	 */
	public FakFisLicenseChecker(AS400Enhanced as400) throws Exception {
		super(as400);

		centralLibrary = getCentralLibrary();

	}

	/**
	 * Validate whether a certain module can be executed.
	 * 
	 * @param module
	 *            the "module" code
	 *            <p>
	 * @return Result <br>
	 * @exception Exception
	 */
	public Result validateLicense(String module) throws Exception {

		return super.validateLicense(APPLICATION, module);

	}

	private String getCentralLibrary() throws Exception {

		String result = null;
		CommandCall cmd = new CommandCall(as400);
		// *DFT answers inquiry messages with their default reply instead of waiting. The results
		// of both commands are ignored.
		cmd.run("CHGJOB INQMSGRPY(*DFT)");
		cmd.run("ADDLIBLE QGPL");

		FfnmxfrAdapter adapter = new FfnmxfrAdapter(as400);
		// A failed call, or a blank WP0002, ends the check with an exception. Otherwise WP0006 is
		// the central library.
		if (!adapter.execute()) {
			throw new Exception("call_to_licensechecker_failed: " + adapter.getFirstMessage());
		} else if (adapter.getWP0002().trim().length() == 0) {
			throw new Exception("call_to_licensechecker_failed: " + NOT_AUTHORIZED);
		} else {
			result = adapter.getWP0006();
		}
		return result;
	}

}
