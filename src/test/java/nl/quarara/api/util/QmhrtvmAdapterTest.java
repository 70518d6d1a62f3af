/*
 * getMessage returns the stored text with &1 left unfilled, and it throws for an unknown id
 * instead of returning null.
 */
package nl.quarara.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import nl.quarara.api.StandIn;

public class QmhrtvmAdapterTest {

	@Test
	public void knownIdGivesItsTextAndUnknownIdThrows() throws Exception {
		QmhrtvmAdapter adapter = new QmhrtvmAdapter(StandIn.signOn("USER01"));
		assertEquals("Error found on &1 command.", adapter.getMessage("CPF0001", "QCPFMSG", "*LIBL"));
		try {
			// *LIBL is searched in the job's library list, which holds only QSYS in IbmiSystem;
			// that is why QSYS appears in the expected text.
			adapter.getMessage("NT", "QCPFMSG", "*LIBL");
			fail();
		} catch (Exception e) {
			assertEquals("Message identifier NT not found in message file QCPFMSG in QSYS.", e.getMessage());
		}
	}

}
