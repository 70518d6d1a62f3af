/*
 * Adds no behaviour of its own: the constructor hands the AS400Enhanced connection to
 * LicenseChecker and fails wherever that constructor fails.
 */
package nl.quarara.api.cmsprs;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * The LicenseChecker for CMS PRS products. Each product names its application and passes it on
 * with the module to {@link LicenseChecker#validateLicense(String, String)}.
 */
public class CMSLicenseChecker extends LicenseChecker {

	private static final long serialVersionUID = 3148201766209587263L;

	public CMSLicenseChecker(AS400Enhanced as400) throws Exception {
		super(as400);
	}

}
