/*
 * Covers the two ways FakFisLicenseChecker refuses. An enrolled user gets a failed Result from
 * validateLicense, while a user who is not enrolled makes the constructor itself throw.
 */
package nl.quarara.api.fakfis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import nl.quarara.api.StandIn;
import nl.quarara.api.util.LicenseChecker;

public class FakFisLicenseCheckerTest {

	@Test
	public void enrolledUserIsRefusedByTheCentralLicenceProgram() throws Exception {
		LicenseChecker.Result result = new FakFisLicenseChecker(StandIn.signOn("USER01")).validateLicense("ABC");
		assertFalse(result.isOk());
		assertEquals(LicenseChecker.NO_LICENSE_FOR_MODULE, result.getMessage());
	}

	@Test
	public void userNotEnrolledIsNotAuthorized() throws Exception {
		try {
			// SECFIS is a profile IbmiSystem holds, so sign-on succeeds and the exception comes
			// from the checker's constructor.
			new FakFisLicenseChecker(StandIn.signOn("SECFIS"));
			fail();
		} catch (Exception e) {
			assertEquals("call_to_licensechecker_failed: not_authorized", e.getMessage());
		}
	}

}
