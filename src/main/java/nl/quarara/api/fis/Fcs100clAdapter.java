/*
 * Reads two library names from the parameters of program FCS100CL through the inherited pcml
 * object.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;

public class Fcs100clAdapter extends PcmlAdapter {
    final static String PCMLNAME = "nl.quarara.api.fis.pcml.fcs100cl";
    final static String PGMNAME = "FCS100CL";

    public Fcs100clAdapter(AS400 asCon) throws PcmlException {
        super(asCon);
    }

    /**
     * Read only, because the class has no setters, so PGMLIB and DTALIB are outputs only here.
     */
    public String getPGMLIB() throws PcmlException {
        return (String) pcml.getValue("FCS100CL.PGMLIB");
    }

    public String getDTALIB() throws PcmlException {
        return (String) pcml.getValue("FCS100CL.DTALIB");
    }
    
    /**
     * Reads both fields and discards them, setting nothing, unlike adapters that reset their
     * inputs.
     */
    protected void initialize() throws PcmlException {
        getPGMLIB();
        getDTALIB();
    }
    
    protected String getPcmlName() {
        return PCMLNAME;
    }

    protected String getPgmName() {
        return PGMNAME;
    }
}
