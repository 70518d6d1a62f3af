/*
 * Calls PAPOG01 twice on one adapter, changing only the language, so the results of the second
 * call have to replace those of the first.
 */
package nl.quarara.api.cmsprs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nl.quarara.api.StandIn;

public class Papog01AdapterTest {

	@Test
	public void textForProgramAndLanguage() throws Exception {
		Papog01Adapter adapter = new Papog01Adapter(StandIn.signOn("USER01"));
		adapter.setPath("QGPL");
		adapter.setPMPROG("PAPO100");
		adapter.setPMTAAL("EN");
		assertTrue(adapter.execute());
		assertEquals("", adapter.getRTN());
		assertEquals("Personnel data", adapter.getPMCNBB());

		adapter.setPMTAAL("FR");
		// For FR, execute still returns true; the refusal shows only as return code PAP0001.
		assertTrue(adapter.execute());
		assertEquals("PAP0001", adapter.getRTN());
	}

}
