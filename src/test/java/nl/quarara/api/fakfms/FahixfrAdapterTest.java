/*
 * getProgramLibrary is read before any explicit execute. The later execute runs with no path set,
 * yet has to succeed and leave no message.
 */
package nl.quarara.api.fakfms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nl.quarara.api.StandIn;

public class FahixfrAdapterTest {

    @Test
    public void programLibraryAndNoMessage() throws Exception {
        FahixfrAdapter adapter = new FahixfrAdapter(StandIn.signOn("USER01"));
        assertEquals("FKMBPRDP", adapter.getProgramLibrary());
        assertTrue(adapter.isFakFmsInstalled());
        assertTrue(adapter.execute());
        assertNull(adapter.getMessage());
    }
}
