/*
 * Wraps the QSYGETPH program, which obtains a profile handle for a user: callers set USERID and
 * PASSWD, run the inherited execute, check for messages, then read PROFILEHANDLE.
 * QwtsetpAdapter.switchUser uses it this way.
 */
package nl.quarara.api.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;

/**
 * This class is the adapter class to pcml qsysgetph.
 *
 * 
 *  Contains the auto-getters and auto-setters for this pgm.
 *  
 */
public class QsygetphAdapter extends PcmlAdapter {
	
	static final String PCMLNAME = "nl.quarara.api.util.pcml.qsysgetph";
	static final String PGMNAME = "QSYGETPH";

	    public QsygetphAdapter(AS400 asCon) throws PcmlException {
	        super(asCon);
	    }
	    
	    public void setUSERID(String _USERID) throws PcmlException {
	        pcml.setValue("QSYGETPH.USERID",_USERID);
	    }
	    
	    public void setPASSWD(String _PASSWD) throws PcmlException {
	        pcml.setValue("QSYGETPH.PASSWD",_PASSWD);
	    }
	    
	    /**
	     * The handle is returned as uninterpreted bytes and is passed unchanged to
	     * QwtsetpAdapter.setPROFILEHANDLE.
	     */
	    public byte[] getPROFILEHANDLE() throws PcmlException {
	        return (byte[]) pcml.getValue("QSYGETPH.PROFILEHANDLE");
	    }
	    
	    protected void initialize() throws PcmlException {
	    	setUSERID("");
	    	setPASSWD("");
	    }

	    protected String getPcmlName() {
	        return PCMLNAME;
	    }

	    protected String getPgmName() {
	        return PGMNAME;
	    }
	}
