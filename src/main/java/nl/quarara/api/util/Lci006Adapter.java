package nl.quarara.api.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * This class is the adapter class to pcml lci006.
 *
 * 
 *  Contains the auto-getters and auto-setters for this pgm.
 *  
 */
public class Lci006Adapter extends PcmlAdapter {
    /**
     * Qualified name of the PCML document, passed to the base class through getPcmlName. Every
     * element path below must exist in that document.
     */
    static final String PCMLNAME = "nl.quarara.api.util.pcml.lci006";
    /**
     * Program name, passed to the base class through getPgmName. Every element path below starts
     * with this same name.
     */
    static final String PGMNAME = "LCI006";

    /**
     * The connection goes straight to PcmlAdapter, which owns the pcml object that every accessor
     * here reads and writes.
     */
    public Lci006Adapter(AS400 asCon) throws PcmlException {
        super(asCon);
    }

    /**
     * Get the value for PIPKID field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPIPKID() throws PcmlException {
        // Paths have the form program.structure.field. LicenseChecker fills fields under DSPARI
        // before the call and reads fields under DSPARO after it. The cast must match the type
        // declared for the element in the PCML document. A mismatch surfaces here as a
        // ClassCastException, not as a PcmlException.
        return (String) pcml.getValue("LCI006.DSPARI.PIPKID");
    }

    /**
     * Set the value for PIPKID field.
     * @param  _PIPKID the value for the field.
     * @exception PcmlException
     */
    public void setPIPKID(String _PIPKID) throws PcmlException {
        pcml.setValue("LCI006.DSPARI.PIPKID", _PIPKID );
    }
    
    /**
     * Get the value for PISTCD field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPISTCD() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARI.PISTCD");
    }

    /**
     * Set the value for PISTCD field.
     * @param  _PISTCD the value for the field.
     * @exception PcmlException
     */
    public void setPISTCD(String _PISTCD) throws PcmlException {
        pcml.setValue("LCI006.DSPARI.PISTCD", _PISTCD );
    }
    
    /**
     * Get the value for PIUSER field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPIUSER() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARI.PIUSER");
    }

    /**
     * Set the value for PIUSER field.
     * @param  _PIUSER the value for the field.
     * @exception PcmlException
     */
    public void setPIUSER(String _PIUSER) throws PcmlException {
        pcml.setValue("LCI006.DSPARI.PIUSER", _PIUSER );
    }

    /**
     * Get the value for PISLT1 field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public BigDecimal getPISLT1() throws PcmlException {
        // Numeric fields come back as BigDecimal, so any narrowing is left to the caller.
        // LicenseChecker, for example, calls intValue on POVDAT.
        return (BigDecimal) pcml.getValue("LCI006.DSPARI.PISLT1");
    }

    /**
     * Set the value for PISLT1 field.
     * @param  _PISLT1 the value for the field.
     * @exception PcmlException
     */
    public void setPISLT1(BigDecimal _PISLT1) throws PcmlException {
        pcml.setValue("LCI006.DSPARI.PISLT1", _PISLT1 );
    }

    /**
     * Get the value for PISLT2 field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public BigDecimal getPISLT2() throws PcmlException {
        return (BigDecimal) pcml.getValue("LCI006.DSPARI.PISLT2");
    }

    /**
     * Set the value for PISLT2 field.
     * @param  _PISLT2 the value for the field.
     * @exception PcmlException
     */
    public void setPISLT2(BigDecimal _PISLT2) throws PcmlException {
        pcml.setValue("LCI006.DSPARI.PISLT2", _PISLT2 );
    }

    /**
     * Get the value for PIMOD field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPIMOD() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARI.PIMOD");
    }

    /**
     * Set the value for PIMOD field.
     * @param  _PIMOD the value for the field.
     * @exception PcmlException
     */
    public void setPIMOD(String _PIMOD) throws PcmlException {
        pcml.setValue("LCI006.DSPARI.PIMOD", _PIMOD );
    }

    /**
     * Get the value for PIACT field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPIACT() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARI.PIACT");
    }

    /**
     * Set the value for PIACT field.
     * @param  _PIACT the value for the field.
     * @exception PcmlException
     */
    public void setPIACT(String _PIACT) throws PcmlException {
        pcml.setValue("LCI006.DSPARI.PIACT", _PIACT );
    }

    /**
     * Get the value for POSLT1 field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public BigDecimal getPOSLT1() throws PcmlException {
        // Every DSPARO field also has a setter, but LicenseChecker never sets one before the call.
        // Only initialize writes them.
        return (BigDecimal) pcml.getValue("LCI006.DSPARO.POSLT1");
    }

    /**
     * Set the value for POSLT1 field.
     * @param  _POSLT1 the value for the field.
     * @exception PcmlException
     */
    public void setPOSLT1(BigDecimal _POSLT1) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POSLT1", _POSLT1 );
    }
    
    /**
     * Get the value for POFTCD field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOFTCD() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POFTCD");
    }

    /**
     * Set the value for POFTCD field.
     * @param  _POFTCD the value for the field.
     * @exception PcmlException
     */
    public void setPOFTCD(String _POFTCD) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POFTCD", _POFTCD );
    }
    
    /**
     * Get the value for POACSN field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOACSN() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POACSN");
    }

    /**
     * Set the value for POACSN field.
     * @param  _POACSN the value for the field.
     * @exception PcmlException
     */
    public void setPOACSN(String _POACSN) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POACSN", _POACSN );
    }

    /**
     * Get the value for POACMD field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOACMD() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POACMD");
    }

    /**
     * Set the value for POACMD field.
     * @param  _POACMD the value for the field.
     * @exception PcmlException
     */
    public void setPOACMD(String _POACMD) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POACMD", _POACMD );
    }

    /**
     * Get the value for POACPR field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOACPR() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POACPR");
    }

    /**
     * Set the value for POACPR field.
     * @param  _POACPR the value for the field.
     * @exception PcmlException
     */
    public void setPOACPR(String _POACPR) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POACPR", _POACPR );
    }

    /**
     * Get the value for POVDAT field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public BigDecimal getPOVDAT() throws PcmlException {
        // LicenseChecker reads this as an int in DDMMYYYY form and treats 0 as expired.
        return (BigDecimal) pcml.getValue("LCI006.DSPARO.POVDAT");
    }

    /**
     * Set the value for POVDAT field.
     * @param  _POVDAT the value for the field.
     * @exception PcmlException
     */
    public void setPOVDAT(BigDecimal _POVDAT) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POVDAT", _POVDAT );
    }

    /**
     * Get the value for POAANT field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public BigDecimal getPOAANT() throws PcmlException {
        return (BigDecimal) pcml.getValue("LCI006.DSPARO.POAANT");
    }

    /**
     * Set the value for POAANT field.
     * @param  _POAANT the value for the field.
     * @exception PcmlException
     */
    public void setPOAANT(BigDecimal _POAANT) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POAANT", _POAANT );
    }

    /**
     * Get the value for POMODS field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOMODS() throws PcmlException {
        // LicenseChecker splits this string into consecutive 3-character module codes.
        return (String) pcml.getValue("LCI006.DSPARO.POMODS");
    }

    /**
     * Set the value for POMODS field.
     * @param  _POMODS the value for the field.
     * @exception PcmlException
     */
    public void setPOMODS(String _POMODS) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POMODS", _POMODS );
    }

    /**
     * Get the value for POVAR field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOVAR() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POVAR");
    }

    /**
     * Set the value for POVAR field.
     * @param  _POVAR the value for the field.
     * @exception PcmlException
     */
    public void setPOVAR(String _POVAR) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POVAR", _POVAR );
    }

    /**
     * Get the value for POSRFT field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOSRFT() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POSRFT");
    }

    /**
     * Set the value for POSRFT field.
     * @param  _POSRFT the value for the field.
     * @exception PcmlException
     */
    public void setPOSRFT(String _POSRFT) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POSRFT", _POSRFT );
    }

    /**
     * Get the value for POFOUT field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOFOUT() throws PcmlException {
        // LicenseChecker treats any non-blank value, after trimming, as a failure and returns the
        // text as the message.
        return (String) pcml.getValue("LCI006.DSPARO.POFOUT");
    }

    /**
     * Set the value for POFOUT field.
     * @param  _POFOUT the value for the field.
     * @exception PcmlException
     */
    public void setPOFOUT(String _POFOUT) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POFOUT", _POFOUT );
    }

    /**
     * Get the value for POSYSN field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOSYSN() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POSYSN");
    }

    /**
     * Set the value for POSYSN field.
     * @param  _POSYSN the value for the field.
     * @exception PcmlException
     */
    public void setPOSYSN(String _POSYSN) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POSYSN", _POSYSN );
    }

    /**
     * Get the value for POSYMD field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOSYMD() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POSYMD");
    }

    /**
     * Set the value for POSYMD field.
     * @param  _POSYMD the value for the field.
     * @exception PcmlException
     */
    public void setPOSYMD(String _POSYMD) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POSYMD", _POSYMD );
    }

    /**
     * Get the value for POSYPR field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOSYPR() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POSYPR");
    }

    /**
     * Set the value for POSYPR field.
     * @param  _POSYPR the value for the field.
     * @exception PcmlException
     */
    public void setPOSYPR(String _POSYPR) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POSYPR", _POSYPR );
    }

    /**
     * Get the value for POAUTC field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOAUTC() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POAUTC");
    }

    /**
     * Set the value for POAUTC field.
     * @param  _POAUTC the value for the field.
     * @exception PcmlException
     */
    public void setPOAUTC(String _POAUTC) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POAUTC", _POAUTC );
    }

    /**
     * Get the value for POMODN field.
     * @return the value for the field.
     * @exception PcmlException
     */
    public String getPOMODN() throws PcmlException {
        return (String) pcml.getValue("LCI006.DSPARO.POMODN");
    }

    /**
     * Set the value for POMODN field.
     * @param  _POMODN the value for the field.
     * @exception PcmlException
     */
    public void setPOMODN(String _POMODN) throws PcmlException {
        pcml.setValue("LCI006.DSPARO.POMODN", _POMODN );
    }

    /**
     * Gives every DSPARI and DSPARO field a value: blanks for strings and zero for numbers. The
     * double 0.0 yields a BigDecimal of exactly 0. A field added to the document needs a line here
     * too, otherwise it keeps no value set by this class.
     */
    protected void initialize() throws PcmlException {
        setPIPKID("");
        setPISTCD("");
        setPIUSER("");
        setPISLT1(new BigDecimal(0.0));
        setPISLT2(new BigDecimal(0.0));
        setPIMOD("");
        setPIACT("");
        setPOSLT1(new BigDecimal(0.0));
        setPOFTCD("");
        setPOACSN("");
        setPOACMD("");
        setPOACPR("");
        setPOVDAT(new BigDecimal(0.0));
        setPOAANT(new BigDecimal(0.0));
        setPOMODS("");
        setPOVAR("");
        setPOSRFT("");
        setPOFOUT("");
        setPOSYSN("");
        setPOSYMD("");
        setPOSYPR("");
        setPOAUTC("");
        setPOMODN("");
    }

    /**
     * Must return the same document that the element paths above refer to.
     */
    protected String getPcmlName() {
        return PCMLNAME;
    }

    protected String getPgmName() {
        return PGMNAME;
    }

}
