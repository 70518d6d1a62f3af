/*
 * After login, logout or execute, getMessage is null on success and otherwise holds the text for
 * the program's return code, which these tests expect from two places.
 */
package nl.quarara.api.fakfis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nl.quarara.api.StandIn;

public class FakoainiteAdapterTest {

	@Test
	public void logOnAndOff() throws Exception {
		FakoainiteAdapter adapter = new FakoainiteAdapter(StandIn.signOn("USER01"));
		assertTrue(adapter.isFakFisInstalled());
		adapter.login("VG01", "M01", "2026");
		assertNull(adapter.getMessage());
		adapter.logout("VG01", "M01", "2026");
		assertNull(adapter.getMessage());
	}

	@Test
	public void returnCodeTextFromProgramLibraryThenY2USRMSG() throws Exception {
		FakoainiteAdapter adapter = new FakoainiteAdapter(StandIn.signOn("USER01"));
		// FKFBPRDP is not in the library list: FKFKMSG is found through FFHRXFR's program library.
		adapter.login("VG01", "M01", "26");
		// A two-digit year is refused, and the expected text is the Dutch one from FKFKMSG.
		assertEquals("Boekjaar moet een jaartal van vier cijfers zijn.", adapter.getMessage());
		adapter.setOPTIE("*ONBEKEND");
		// The unsupported option is expected to fall through to Y2USRMSG, the second file the test
		// name gives.
		adapter.execute();
		assertEquals("Deze optie wordt niet ondersteund.", adapter.getMessage());
	}

}
