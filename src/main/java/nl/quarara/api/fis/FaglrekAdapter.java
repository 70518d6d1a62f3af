/*
 * Exposes the parameters of program FAGLREK as typed accessor pairs over the inherited pcml
 * object, with one getter and one setter per field, each naming the field by its full path.
 * Character fields travel as String and numeric fields as BigDecimal, and the cast in each getter
 * sets that split. initialize goes through every field in declaration order, reading it and then
 * writing an empty string or zero, which leaves the whole structure blank or zero. getPcmlName and
 * getPgmName return the two name constants.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * Adapter for program FAGLREK, described by the PCML document nl.quarara.api.fis.pcml.faglrek. Every
 * field sits in the one structure DSPAR1, so each path has the form "FAGLREK.DSPAR1.<field>". A
 * path must match the PCML element name exactly, or getValue and setValue throw PcmlException.
 */
public class FaglrekAdapter extends PcmlAdapter {
    /**
     * Package-private, so other classes in nl.quarara.api.fis can read it directly; getPcmlName
     * returns it.
     */
    final static String PCMLNAME = "nl.quarara.api.fis.pcml.faglrek";
    /**
     * Program name, which is also the first segment of every path string below; the paths
     * hard-code "FAGLREK", so changing this constant alone would not change them.
     */
    final static String PGMNAME = "FAGLREK";

    /**
     * Passes the connection straight to PcmlAdapter and keeps no reference of its own; a
     * PcmlException from the base constructor reaches the caller unchanged.
     */
    public FaglrekAdapter(AS400 asCon) throws PcmlException {
        super(asCon);
    }

    /**
     * The cast assumes the PCML element is character data; if the document declares it as another
     * type, the call fails with ClassCastException, not PcmlException.
     */
    public String getHP1STK() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.HP1STK");
    }

    /**
     * The value is passed on as is, with no trimming, padding or null check here, so any length or
     * format rule is left to the PCML layer.
     */
    public void setHP1STK(String _HP1STK) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.HP1STK", _HP1STK);
    }

    /**
     * Numeric fields come back as BigDecimal; the same cast rule holds, so a field redeclared as
     * character data in the PCML document breaks this getter at run time.
     */
    public BigDecimal getHP1BDR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.HP1BDR");
    }

    /**
     * Accepts any BigDecimal, and neither scale nor precision is checked here, so whether a value
     * fits the field's digits is decided below this method.
     */
    public void setHP1BDR(BigDecimal _HP1BDR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.HP1BDR", _HP1BDR);
    }

    public BigDecimal getHP1VST() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.HP1VST");
    }

    public void setHP1VST(BigDecimal _HP1VST) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.HP1VST", _HP1VST);
    }

    public BigDecimal getHP1BJR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.HP1BJR");
    }

    public void setHP1BJR(BigDecimal _HP1BJR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.HP1BJR", _HP1BJR);
    }

    public BigDecimal getHP1NR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.HP1NR");
    }

    public void setHP1NR(BigDecimal _HP1NR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.HP1NR", _HP1NR);
    }

    public String getHP1AUT() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.HP1AUT");
    }

    public void setHP1AUT(String _HP1AUT) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.HP1AUT", _HP1AUT);
    }

    /**
     * From here on the fields carry the SR prefix, but they still sit in DSPAR1 and use the same
     * path form as the HP1 fields.
     */
    public String getSRRCID() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRRCID");
    }

    public void setSRRCID(String _SRRCID) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRRCID", _SRRCID);
    }

    public String getSRSTAT() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRSTAT");
    }

    public void setSRSTAT(String _SRSTAT) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRSTAT", _SRSTAT);
    }

    public BigDecimal getSRBDR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRBDR");
    }

    public void setSRBDR(BigDecimal _SRBDR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRBDR", _SRBDR);
    }

    public BigDecimal getSRVST() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRVST");
    }

    public void setSRVST(BigDecimal _SRVST) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVST", _SRVST);
    }

    public BigDecimal getSRBJR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRBJR");
    }

    public void setSRBJR(BigDecimal _SRBJR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRBJR", _SRBJR);
    }

    public BigDecimal getSRGGS() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRGGS");
    }

    public void setSRGGS(BigDecimal _SRGGS) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRGGS", _SRGGS);
    }

    public BigDecimal getSRNR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRNR");
    }

    public void setSRNR(BigDecimal _SRNR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRNR", _SRNR);
    }

    public BigDecimal getSRRFT() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRRFT");
    }

    public void setSRRFT(BigDecimal _SRRFT) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRRFT", _SRRFT);
    }

    public BigDecimal getSRSNR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRSNR");
    }

    public void setSRSNR(BigDecimal _SRSNR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRSNR", _SRSNR);
    }

    public BigDecimal getSRNSG() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRNSG");
    }

    public void setSRNSG(BigDecimal _SRNSG) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRNSG", _SRNSG);
    }

    public String getSRKHIS() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRKHIS");
    }

    public void setSRKHIS(String _SRKHIS) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRKHIS", _SRKHIS);
    }

    public String getSRKA() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRKA");
    }

    public void setSRKA(String _SRKA) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRKA", _SRKA);
    }

    public String getSROMS() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SROMS");
    }

    public void setSROMS(String _SROMS) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SROMS", _SROMS);
    }

    public String getSRKODS() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRKODS");
    }

    public void setSRKODS(String _SRKODS) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRKODS", _SRKODS);
    }

    public String getSRVC() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRVC");
    }

    public void setSRVC(String _SRVC) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVC", _SRVC);
    }

    public BigDecimal getSRVNR() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRVNR");
    }

    public void setSRVNR(BigDecimal _SRVNR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVNR", _SRVNR);
    }

    public BigDecimal getSRDTN() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRDTN");
    }

    public void setSRDTN(BigDecimal _SRDTN) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRDTN", _SRDTN);
    }

    public BigDecimal getSRVALK() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRVALK");
    }

    public void setSRVALK(BigDecimal _SRVALK) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVALK", _SRVALK);
    }

    /**
     * SRVNR, SRVNR2, SRVNR3, SRVNR4 and SRVNR5 are separate elements, each with its own path, and
     * nothing in this class ties their values together.
     */
    public BigDecimal getSRVNR2() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRVNR2");
    }

    public void setSRVNR2(BigDecimal _SRVNR2) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVNR2", _SRVNR2);
    }

    public BigDecimal getSRVNR3() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRVNR3");
    }

    public void setSRVNR3(BigDecimal _SRVNR3) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVNR3", _SRVNR3);
    }

    public BigDecimal getSRVNR4() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRVNR4");
    }

    public void setSRVNR4(BigDecimal _SRVNR4) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVNR4", _SRVNR4);
    }

    public BigDecimal getSRVNR5() throws PcmlException {
        return (BigDecimal) pcml.getValue("FAGLREK.DSPAR1.SRVNR5");
    }

    public void setSRVNR5(BigDecimal _SRVNR5) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRVNR5", _SRVNR5);
    }

    public String getSRKDMS() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRKDMS");
    }

    public void setSRKDMS(String _SRKDMS) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRKDMS", _SRKDMS);
    }

    public String getSRZOEK() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRZOEK");
    }

    public void setSRZOEK(String _SRZOEK) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRZOEK", _SRZOEK);
    }

    public String getSRKOW() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRKOW");
    }

    public void setSRKOW(String _SRKOW) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRKOW", _SRKOW);
    }

    public String getSRKOB() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRKOB");
    }

    public void setSRKOB(String _SRKOB) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRKOB", _SRKOB);
    }

    public String getSRKOV() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRKOV");
    }

    public void setSRKOV(String _SRKOV) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRKOV", _SRKOV);
    }

    public String getSRWCHT() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRWCHT");
    }

    public void setSRWCHT(String _SRWCHT) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRWCHT", _SRWCHT);
    }

    public String getSROMSL() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SROMSL");
    }

    public void setSROMSL(String _SROMSL) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SROMSL", _SROMSL);
    }

    public String getSRFACR() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRFACR");
    }

    public void setSRFACR(String _SRFACR) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRFACR", _SRFACR);
    }

    public String getSRBIRT() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRBIRT");
    }

    public void setSRBIRT(String _SRBIRT) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRBIRT", _SRBIRT);
    }

    public String getSRBIKP() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRBIKP");
    }

    public void setSRBIKP(String _SRBIKP) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRBIKP", _SRBIKP);
    }

    public String getSRBIKD() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRBIKD");
    }

    public void setSRBIKD(String _SRBIKD) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRBIKD", _SRBIKD);
    }

    public String getSRBIVD() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRBIVD");
    }

    public void setSRBIVD(String _SRBIVD) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRBIVD", _SRBIVD);
    }

    public String getSRBIDT() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.SRBIDT");
    }

    public void setSRBIDT(String _SRBIDT) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.SRBIDT", _SRBIDT);
    }

    /**
     * HP1RTC is the last field in this class and also the last one initialize resets, so it is
     * written after every SR field.
     */
    public String getHP1RTC() throws PcmlException {
        return (String) pcml.getValue("FAGLREK.DSPAR1.HP1RTC");
    }

    public void setHP1RTC(String _HP1RTC) throws PcmlException {
        pcml.setValue("FAGLREK.DSPAR1.HP1RTC", _HP1RTC);
    }

    /**
     * Resets the fields in the order their accessors are declared. For each field, the getter runs
     * first and its result is discarded, then the setter stores an empty string or zero. A
     * PcmlException on any field stops the sequence at that point, which leaves the earlier fields
     * reset and the later ones untouched.
     */
    protected void initialize() throws PcmlException {
        // Character fields are reset to the empty string, not to a string of blanks.
        getHP1STK(); setHP1STK("");
        // new BigDecimal(0.0) gives exactly 0 with scale 0, because 0.0 is exact as a double, so
        // it has the same value as BigDecimal.ZERO.
        getHP1BDR(); setHP1BDR(new BigDecimal(0.0));
        getHP1VST(); setHP1VST(new BigDecimal(0.0));
        getHP1BJR(); setHP1BJR(new BigDecimal(0.0));
        getHP1NR(); setHP1NR(new BigDecimal(0.0));
        getHP1AUT(); setHP1AUT("");
        getSRRCID(); setSRRCID("");
        getSRSTAT(); setSRSTAT("");
        getSRBDR(); setSRBDR(new BigDecimal(0.0));
        getSRVST(); setSRVST(new BigDecimal(0.0));
        getSRBJR(); setSRBJR(new BigDecimal(0.0));
        getSRGGS(); setSRGGS(new BigDecimal(0.0));
        getSRNR(); setSRNR(new BigDecimal(0.0));
        getSRRFT(); setSRRFT(new BigDecimal(0.0));
        getSRSNR(); setSRSNR(new BigDecimal(0.0));
        getSRNSG(); setSRNSG(new BigDecimal(0.0));
        getSRKHIS(); setSRKHIS("");
        getSRKA(); setSRKA("");
        getSROMS(); setSROMS("");
        getSRKODS(); setSRKODS("");
        getSRVC(); setSRVC("");
        getSRVNR(); setSRVNR(new BigDecimal(0.0));
        getSRDTN(); setSRDTN(new BigDecimal(0.0));
        getSRVALK(); setSRVALK(new BigDecimal(0.0));
        getSRVNR2(); setSRVNR2(new BigDecimal(0.0));
        getSRVNR3(); setSRVNR3(new BigDecimal(0.0));
        getSRVNR4(); setSRVNR4(new BigDecimal(0.0));
        getSRVNR5(); setSRVNR5(new BigDecimal(0.0));
        getSRKDMS(); setSRKDMS("");
        getSRZOEK(); setSRZOEK("");
        getSRKOW(); setSRKOW("");
        getSRKOB(); setSRKOB("");
        getSRKOV(); setSRKOV("");
        getSRWCHT(); setSRWCHT("");
        getSROMSL(); setSROMSL("");
        getSRFACR(); setSRFACR("");
        getSRBIRT(); setSRBIRT("");
        getSRBIKP(); setSRBIKP("");
        getSRBIKD(); setSRBIKD("");
        getSRBIVD(); setSRBIVD("");
        getSRBIDT(); setSRBIDT("");
        getHP1RTC(); setHP1RTC("");
    }
    
    /**
     * Returns PCMLNAME, the document these accessors depend on; if the document lacks any of the
     * paths used above, that accessor throws PcmlException.
     */
    protected String getPcmlName() {
        return PCMLNAME;
    }

    /**
     * Returns PGMNAME, which has to stay equal to the first path segment used by every accessor.
     */
    protected String getPgmName() {
        return PGMNAME;
    }
}
