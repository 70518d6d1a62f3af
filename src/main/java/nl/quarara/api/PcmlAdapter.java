/*
 * Wraps a call to one IBM i program, described by a PCML document that a subclass names. The
 * constructor loads that PCML document with the connection. It also tries to load the same name as
 * RFML, points the program at a path built from "*LIBL", and then lets the subclass seed its
 * parameters. Callers set parameter values through pcml, run execute or call, and then read
 * outputs and the program's messages.
 */
package nl.quarara.api;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.as400.data.RecordFormatDocument;
import com.ibm.as400.data.XmlException;

public abstract class PcmlAdapter {

	protected ProgramCallDocument pcml;
	protected RecordFormatDocument rfml;

	/**
	 * Constructor
	 * 
	 * @param asCon
	 *            the AS400 system on which the program should be executed
	 * @throws PcmlException
	 */
	public PcmlAdapter(AS400 asCon) throws PcmlException {
		// The abstract getters and initialize run here, before any subclass field is assigned.
		// Overrides must therefore rely only on static constants and pcml.
		pcml = new ProgramCallDocument(asCon, getPcmlName());
		try {
			// An XmlException leaves rfml null, and construction goes on.
			rfml = new RecordFormatDocument(getPcmlName());
		} catch (XmlException e) {
			// eat it
		}
		setPath("*LIBL");
		initialize();
	}

	public boolean execute() throws PcmlException {
		return pcml.callProgram(getPgmName());
	}

	public void call() throws Exception {
		boolean ok = execute();
		if (!ok) {
			// Turns a false result from callProgram into a generic exception, so callers need not
			// check the flag.
			throw new Exception("iseriesproblem");
		}
	}

	public void setPath(String lib) throws PcmlException {
		// For example, lib "MYLIB " and program "PAPOG01" give "/QSYS.LIB/MYLIB.LIB/PAPOG01.PGM".
		pcml.setPath(getPgmName(), "/QSYS.LIB/" + lib.trim() + ".LIB/" + getPgmName().trim() + ".PGM");
	}

	public AS400Message[] getMessageList() throws PcmlException {
		return pcml.getMessageList(getPgmName());
	}

	public String getFirstMessage() throws PcmlException {
		AS400Message[] messages = getMessageList();
		// Returns null both when no message list exists and when the list is empty.
		if (messages == null || messages.length == 0)
			return null;
		else
			return messages[0].getText();
	}

	protected abstract String getPcmlName();

	protected abstract String getPgmName();

	protected abstract void initialize() throws PcmlException;

}
