/*
 * Switches the job's user profile by calling QWTSETP with a profile handle. switchUser chains two
 * program calls: QsygetphAdapter first obtains a handle for the target user on the same
 * connection, then that handle is set here and QWTSETP runs. A first message from either call
 * aborts with an Exception carrying its text.
 */
package nl.quarara.api.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;

public class QwtsetpAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.util.pcml.qwtsetp";
    static final String PGMNAME = "QWTSETP";
    /**
     * Kept so switchUser can create the QSYGETPH adapter on the same connection this adapter uses.
     */
    private AS400 asCon;
    
    public QwtsetpAdapter(AS400 asCon) throws PcmlException {
    	super(asCon);
    	this.asCon = asCon;
    }
    
    public void setPROFILEHANDLE(byte[] _PROFILEHANDLE) throws PcmlException {
        pcml.setValue("QWTSETP.PROFILEHANDLE", _PROFILEHANDLE);
    }
    
    public void switchUser(String userId) throws Exception {
		// no password is neccesary to switch when a profilehandle from another userId id supplied
		QsygetphAdapter qsygetph = new QsygetphAdapter(asCon);
		qsygetph.setUSERID(userId);
		// The special value is padded to ten characters to fill the fixed-length password
		// parameter.
		qsygetph.setPASSWD("*NOPWD    ");
		qsygetph.execute();
		String s = qsygetph.getFirstMessage();
		if (s!=null) {
			throw new Exception(s);
		}
		// This program is executed with exactly the bytes QSYGETPH returned.
		setPROFILEHANDLE(qsygetph.getPROFILEHANDLE());
		execute();
		s = getFirstMessage();
		if (s!=null) {
			throw new Exception(s);
		}
    }

	public static void main(String[] args) {
		AS400 as400 = new AS400("as400.example","USER01","PASSWORD");
		try {
			QwtsetpAdapter qwtsetp = new QwtsetpAdapter(as400);
			qwtsetp.switchUser("SECFIS");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * No defaults are set here, so PROFILEHANDLE must be set before execute, as switchUser does.
     */
    protected void initialize() throws PcmlException {
    }

    protected String getPcmlName() {
        return PCMLNAME;
    }
    
    protected String getPgmName() {
        return PGMNAME;
    }
}
