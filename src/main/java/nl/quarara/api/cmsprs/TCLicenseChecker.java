package nl.quarara.api.cmsprs;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * This class is used to check the license for CMS PRS products. Some basic
 * license file access functionality is already implemented in
 * {@link LicenseChecker} and must not be duplicated here.
 */
public class TCLicenseChecker extends CMSLicenseChecker {

	/**
	 * Keep this fixed so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = -6865841834883431963L;

	public static final String APPLICATION = "TIMECON";

	/**
	 * Class constructor.
	 */
	public TCLicenseChecker(AS400Enhanced as400) throws Exception {
		super(as400);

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

		// The application is always TIMECON, so callers supply only the module code.
		return super.validateLicense(APPLICATION, module);

	}

}
