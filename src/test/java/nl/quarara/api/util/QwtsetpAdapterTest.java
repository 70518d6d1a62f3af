/*
 * SECFIS is a profile IbmiSystem holds, so that switch goes through. For NOBODY the expected text
 * is CPF2204, which only QSYGETPH raises in IbmiSystem.
 */
package nl.quarara.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import nl.quarara.api.StandIn;

public class QwtsetpAdapterTest {

	@Test
	public void switchesToKnownProfileOnly() throws Exception {
		QwtsetpAdapter adapter = new QwtsetpAdapter(StandIn.signOn("USER01"));
		adapter.switchUser("SECFIS");
		try {
			adapter.switchUser("NOBODY");
			fail();
		} catch (Exception e) {
			assertEquals("User profile NOBODY not found.", e.getMessage());
		}
	}

}
