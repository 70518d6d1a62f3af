package nl.quarara.api.fakfms;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.api.util.QmhrtvmAdapter;

/**
 * Base for FakFMS program adapters. Subclasses supply initialize and the return code, and
 * getMessage turns that code into text.
 */
public abstract class FakFmsAdapter extends PcmlAdapter {
    private AS400 asCon;

    public FakFmsAdapter(AS400 asCon) throws PcmlException {
        super(asCon);
        this.asCon = asCon;
    }

    abstract public void initialize() throws PcmlException;

    abstract public String getP0RTN() throws PcmlException;

    /**
     * De foutmelding bij de returncode; valt terug op de returncode zelf
     * als er geen melding gevonden wordt
     * @return de foutmelding, of null als er geen returncode is
     * @throws PcmlException
     */
    public String getMessage() throws PcmlException {
        // A blank return code means no error, so null is returned and no message lookup is done.
        String returnCode = getP0RTN();
        if("".equals(returnCode.trim())) return null;
        QmhrtvmAdapter qmhrtvmAdapter = new QmhrtvmAdapter(asCon);
        try {
            // Lookup order is FKFKMSG on *LIBL, then FKFKMSG in the program library, then Y2USRMSG
            // on *LIBL, then the bare code. A RuntimeException from getProgramLibrary also falls
            // through to the Y2USRMSG attempt.
            return qmhrtvmAdapter.getMessage(returnCode, "FKFKMSG", "*LIBL");
        } catch(Exception e) {
            try {
                return qmhrtvmAdapter.getMessage(returnCode, "FKFKMSG", getProgramLibrary());
            } catch(Exception f) {
                try {
                    return qmhrtvmAdapter.getMessage(returnCode, "Y2USRMSG", "*LIBL");
                } catch(Exception g) {
                    return returnCode;
                }
            }
        }
    }

    /**
     * De bibliotheek waaruit de faks programma's opgeroepen worden
     * @return de programmabibliotheek
     * @throws PcmlException
     */
    protected String getProgramLibrary() throws PcmlException {
        setLibraryList();
        FahixfrAdapter fahixfrAdapter = new FahixfrAdapter(asCon);
        fahixfrAdapter.execute();
        // A nonblank FAHIXFR message is thrown as RuntimeException. The boolean from execute is
        // not checked here.
        String message = fahixfrAdapter.getMessage();
        if(!(message == null || message.trim().equals(""))) throw new RuntimeException(message);
        return fahixfrAdapter.getWP0001();
    }

    /**
     * Controleert of FakFMS is geinstalleerd
     * @return true als FakFMS is geinstalleerd
     * @throws PcmlException
     */
    protected boolean isFakFmsInstalled() throws PcmlException {
        setLibraryList();
        FahixfrAdapter fahixfrAdapter = new FahixfrAdapter(asCon);
        // The boolean from execute is the answer itself, and no message is read.
        return fahixfrAdapter.execute();
    }
    
    private void setLibraryList() throws PcmlException {
        // The result of run is not checked and exceptions are only printed, so a failed ADDLIBLE
        // never stops the caller.
        CommandCall cmd = new CommandCall(asCon);
        try {
            cmd.run("ADDLIBLE QGPL");
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * @return Returns the asCon.
     */
    protected AS400 getAsCon() {
        return asCon;
    }
}
