/*
 * A single call of FFA9XFR from QGPL has to return a blank return code and three library names,
 * each in its own field and in a fixed order.
 */
package nl.quarara.api.fakfis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nl.quarara.api.StandIn;

public class Ffa9xfrAdapterTest {

	@Test
	public void answersItsValues() throws Exception {
		Ffa9xfrAdapter adapter = new Ffa9xfrAdapter(StandIn.signOn("USER01"));
		adapter.setPath("QGPL");
		assertTrue(adapter.execute());
		assertEquals("", adapter.getP0RTN());
		assertEquals("FKFBDTAP", adapter.getWP0001());
		assertEquals("FKFBPRDP", adapter.getWP0002());
		assertEquals("FKFBOBJP", adapter.getWP0003());
	}

}
