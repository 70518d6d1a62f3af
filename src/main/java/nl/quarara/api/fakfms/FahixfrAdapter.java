/*
 * Same shape as the FakFis program-library adapter, but under FakFmsAdapter. The base takes the
 * PCML document and the program from getPcmlName and getPgmName, and the accessors address fields
 * under the "FAHIXFR." prefix.
 */
package nl.quarara.api.fakfms;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

/**
 * Adapter for program FAHIXFR. WP0001 is the FakFMS program library, P0RTN the return code.
 */
public class FahixfrAdapter extends FakFmsAdapter {
    final static String PCMLNAME = "nl.quarara.api.fakfms.pcml.fahixfr";
    final static String PGMNAME = "FAHIXFR";

    public FahixfrAdapter(AS400 asCon) throws PcmlException {
        super(asCon);
    }

    public String getP0RTN() throws PcmlException {
        return (String) pcml.getValue("FAHIXFR.P0RTN");
    }

    public void setP0RTN(String _P0RTN) throws PcmlException {
        pcml.setValue("FAHIXFR.P0RTN", _P0RTN);
    }

    public String getWP0001() throws PcmlException {
        return (String) pcml.getValue("FAHIXFR.WP0001");
    }

    public void setWP0001(String _WP0001) throws PcmlException {
        pcml.setValue("FAHIXFR.WP0001", _WP0001);
    }

    /**
     * Presets both the return code and the program library to blank; the getters later read what
     * the program put there.
     */
    public void initialize() throws PcmlException {
        setP0RTN("");
        setWP0001("");
    }

    protected String getPcmlName() {
        return PCMLNAME;
    }

    protected String getPgmName() {
        return PGMNAME;
    }
}
