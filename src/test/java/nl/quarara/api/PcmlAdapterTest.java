/*
 * Checks the two ways the adapter base reports a program that is missing from its path library:
 * execute gives false and keeps the message, while call throws.
 */
package nl.quarara.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import nl.quarara.api.util.QmhrtvmAdapter;

public class PcmlAdapterTest {

	@Test
	public void programNotInTheLibraryFailsTheCall() throws Exception {
		QmhrtvmAdapter adapter = new QmhrtvmAdapter(StandIn.signOn("USER01"));
		// IbmiSystem holds QMHRTVM only in QSYS, so with QGPL the lookup ends in CPF9811, with the
		// program and library filled into its text.
		adapter.setPath("QGPL");
		assertFalse(adapter.execute());
		assertEquals("Program QMHRTVM in library QGPL not found.", adapter.getFirstMessage());
		try {
			adapter.call();
			fail();
		} catch (Exception e) {
			assertEquals("iseriesproblem", e.getMessage());
		}
	}

}
