/*
 * Retrieves the text of a message from a message file by calling the QMHRTVM program through a
 * PCML document. getMessage sets the message id and a 20-character qualified file name, runs the
 * inherited execute, and turns any first message from that call into an exception. On success the
 * raw MESSAGE bytes are parsed with the RFML record format RTVM0100 to yield the text. initialize
 * supplies the defaults: a 1024-byte receiver, no replacement data, and REPLACE and
 * CONTROLCHARACTERS both set to *NO padded to ten characters.
 */
package nl.quarara.api.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.XmlException;

import nl.quarara.api.PcmlAdapter;

/**
 * This class is the adapter class to pcml qmhrtvm.
 *
 * 
 *  Contains the auto-getters and auto-setters for this pgm.
 *  
 */
public class QmhrtvmAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.util.pcml.qmhrtvm";
    static final String PGMNAME = "QMHRTVM";
    /**
     * FORMAT is both the format name passed to the program and the RFML record format used to
     * parse the receiver, so the two must describe the same layout.
     */
    static final String FORMAT = "RTVM0100";
    
    public QmhrtvmAdapter(AS400 asCon) throws PcmlException {
    	super(asCon);
    }
    
    public byte[] getMESSAGE() throws PcmlException {
        return (byte[]) pcml.getValue("QMHRTVM.MESSAGE");
    }
    
    public void setLENGTH(int _LENGTH) throws PcmlException {
        pcml.setIntValue("QMHRTVM.LENGTH",_LENGTH);
    }

    public void setFORMAT(String _FORMAT) throws PcmlException {
        pcml.setValue("QMHRTVM.FORMAT",_FORMAT);
    }
    
    public void setID(String _ID) throws PcmlException {
        pcml.setValue("QMHRTVM.ID",_ID);
    }

    public void setFILE(String _FILE) throws PcmlException {
        pcml.setValue("QMHRTVM.FILE",_FILE);
    }
    
    public void setREPLACEMENTDATA (String _REPLACEMENTDATA) throws PcmlException {
        pcml.setValue("QMHRTVM.REPLACEMENTDATA",_REPLACEMENTDATA);
    }
    
    public void setREPLACEMENTLENGTH (int _REPLACEMENTLENGTH) throws PcmlException {
        pcml.setIntValue("QMHRTVM.REPLACEMENTLENGTH",_REPLACEMENTLENGTH);
    }
    
    public void setREPLACE (String _REPLACE) throws PcmlException {
        pcml.setValue("QMHRTVM.REPLACE",_REPLACE);
    }

    public void setCONTROLCHARACTERS(String _CONTROLCHARACTERS) throws PcmlException {
        pcml.setValue("QMHRTVM.CONTROLCHARACTERS",_CONTROLCHARACTERS);
    }
    
    public String getERRORCODE() throws PcmlException {
    	return (String) pcml.getValue("QMHRTVM.ERRORCODE");
    }

    public String getMessageText() throws XmlException {
		// Loads the receiver bytes into the RTVM0100 record and reads its MESSAGE field as a
		// String, so it only gives a meaningful result after execute has filled MESSAGE.
		rfml.setValues(FORMAT, getMESSAGE());
    	return (String) rfml.getValue(FORMAT + ".MESSAGE");
    }
    
    public String getMessage(String id, String file, String lib) throws Exception {
    	setID(id);
		// file and library are each padded to 10 characters
		StringBuffer sb = new StringBuffer(10);
		sb.append(file);
		// Pads to ten characters: file "QCPFMSG" (7 chars) gets 3 spaces, and with lib "*LIBL
		// " the FILE parameter becomes the 20-character "QCPFMSG   *LIBL     ".
		for (int i=file.length();i<10; i++) {
			sb.append(" ");
		}
		file = sb.toString();
		sb = new StringBuffer(10);
		sb.append(lib);
		for (int i=lib.length();i<10; i++) {
			sb.append(" ");
		}
		lib = sb.toString();
		
		setFILE(file+lib);
		this.execute();
		String s = getFirstMessage();
		// A non-null first message means the call failed, and its text becomes the exception
		// message instead of a message text being returned.
		if (s!=null) {
			throw new Exception(s);
		}
		return getMessageText();
    }
    
	/**
	 * Each sample lookup uses a fresh adapter in its own try block, so a failing lookup prints its
	 * stack trace and the next one still runs.
	 */
	public static void main(String[] args) {
		AS400 as400 = new AS400("as400.example","USER01","PASSWORD");
		
		try {
			QmhrtvmAdapter qmhrtvm = new QmhrtvmAdapter(as400);
			String message = qmhrtvm.getMessage("CPF0001", "QCPFMSG", "*LIBL");
			System.out.println(message);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		try {
			QmhrtvmAdapter qmhrtvm = new QmhrtvmAdapter(as400);
			String message = qmhrtvm.getMessage("FKS0550", "FKFKMSG", "FKFBPRDP");
			System.out.println(message);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			QmhrtvmAdapter qmhrtvm = new QmhrtvmAdapter(as400);
			String message = qmhrtvm.getMessage("NT", "QCPFMSG", "*LIBL");
			System.out.println(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    protected void initialize() throws PcmlException {
    	setID("");
    	setLENGTH(1024);
    	setFORMAT(FORMAT);
    	setFILE("");
    	setREPLACEMENTDATA("");
    	setREPLACEMENTLENGTH(0);
    	setREPLACE("*NO       ");
    	setCONTROLCHARACTERS("*NO       ");
    }

    protected String getPcmlName() {
        return PCMLNAME;
    }

    protected String getPgmName() {
        return PGMNAME;
    }
}
