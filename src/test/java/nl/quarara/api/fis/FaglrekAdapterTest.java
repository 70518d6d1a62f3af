/*
 * Chains two calls on one connection: FCS100CL reports the FIS program and data libraries, and the
 * program library then becomes the path for FAGLREK.
 */
package nl.quarara.api.fis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.api.StandIn;

public class FaglrekAdapterTest {

    @Test
    public void accountFromTheFisProgramLibrary() throws Exception {
        AS400Enhanced as400 = StandIn.signOn("USER01");
        Fcs100clAdapter fcs100cl = new Fcs100clAdapter(as400);
        fcs100cl.setPath("QGPL");
        assertTrue(fcs100cl.execute());
        assertEquals("FISBPRDP", fcs100cl.getPGMLIB());
        assertEquals("FISBDTAP", fcs100cl.getDTALIB());

        FaglrekAdapter faglrek = new FaglrekAdapter(as400);
        faglrek.setPath(fcs100cl.getPGMLIB());
        // The key for FAGLREK is four BigDecimals; between the two calls only HP1NR changes, from
        // 1100 to 9999.
        faglrek.setHP1BDR(new BigDecimal(1));
        faglrek.setHP1VST(new BigDecimal(1));
        faglrek.setHP1BJR(new BigDecimal(2026));
        faglrek.setHP1NR(new BigDecimal(1100));
        assertTrue(faglrek.execute());
        assertEquals("", faglrek.getHP1RTC());
        assertEquals("Bank", faglrek.getSROMS());
        assertEquals(new BigDecimal(1100), faglrek.getSRNR());
        assertEquals("EUR", faglrek.getSRVC());

        faglrek.setHP1NR(new BigDecimal(9999));
        // With 9999, execute still returns true; only HP1RTC shows the refusal, as FIS0101.
        assertTrue(faglrek.execute());
        assertEquals("FIS0101", faglrek.getHP1RTC());
    }
}
