/*
 * Calls LicenseChecker directly with application and module, to tell a refusal by the licence
 * program apart from a call that never reaches that program.
 */
package nl.quarara.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import nl.quarara.api.StandIn;

public class LicenseCheckerTest {

	@Test
	public void licenceProgramRefusesTheModule() throws Exception {
		LicenseChecker.Result result = new LicenseChecker(StandIn.signOn("USER01")).validateLicense("TIMECON", "ABC");
		assertFalse(result.isOk());
		assertEquals(LicenseChecker.NO_LICENSE_FOR_MODULE, result.getMessage());
	}

	@Test
	public void withoutCentralLibraryTheLicenceProgramIsNotFound() throws Exception {
		LicenseChecker checker = new LicenseChecker(StandIn.signOn("USER01"));
		// With the central library cleared, the licence program is not found. validateLicense
		// reports this as CALL_TO_LICENSE_CHECKER_FAILED in the Result rather than throwing.
		checker.setCentralLibrary(null);
		LicenseChecker.Result result = checker.validateLicense("TIMECON", "ABC");
		assertFalse(result.isOk());
		assertEquals(LicenseChecker.CALL_TO_LICENSE_CHECKER_FAILED, result.getMessage());
	}

}
