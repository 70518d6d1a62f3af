/*
 * Expects module ABC to be refused for USER01 through the Result, with message
 * NO_LICENSE_FOR_MODULE, rather than through an exception.
 */
package nl.quarara.api.cmsprs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import nl.quarara.api.StandIn;
import nl.quarara.api.util.LicenseChecker;

public class TCLicenseCheckerTest {

	@Test
	public void timeConModuleIsRefused() throws Exception {
		LicenseChecker.Result result = new TCLicenseChecker(StandIn.signOn("USER01")).validateLicense("ABC");
		assertFalse(result.isOk());
		assertEquals(LicenseChecker.NO_LICENSE_FOR_MODULE, result.getMessage());
	}

}
