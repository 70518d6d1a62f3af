/*
 * Drives program FAKOAINITE to log in to or out of a FakFis environment. Both login and logout
 * fill the same three inputs, set an option code, move the program path to the library that
 * getProgramLibrary reports, and then call the program. The return code is read from the
 * RETURNCODE element.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

public class FakoainiteAdapter extends FakFisAdapter {

	final static String PCMLNAME = "nl.quarara.api.fakfis.pcml.fakoainite";
	final static String PGMNAME = "FAKOAINITE";

	public FakoainiteAdapter(AS400 asCon) throws PcmlException {
		super(asCon);
	}

	public String getP0RTN() throws PcmlException {
		// The base getMessage uses this value to pick a message text.
		return (String) pcml.getValue("FAKOAINITE.RETURNCODE");
	}

	public void setVERZGEB(String _VERZGEB) throws PcmlException {
		pcml.setValue("FAKOAINITE.VERZGEB", _VERZGEB);
	}

	public void setMEMBER(String _MEMBER) throws PcmlException {
		pcml.setValue("FAKOAINITE.MEMBER", _MEMBER);
	}

	public void setBOEKJAAR(String _BOEKJAAR) throws PcmlException {
		pcml.setValue("FAKOAINITE.BOEKJAAR", _BOEKJAAR);
	}

	public void setOPTIE(String _OPTIE) throws PcmlException {
		pcml.setValue("FAKOAINITE.OPTIE", _OPTIE);
	}

	@Override
	public boolean isFakFisInstalled() throws PcmlException {
		return super.isFakFisInstalled();
	}

	/**
	 * Option codes sent in OPTIE: *AANLOG selects login and *AFLOG selects logout.
	 */
	private static String OPTIE_AANLOGGEN = "*AANLOG";
	private static String OPTIE_AFLOGGEN = "*AFLOG";

	public void login(String verzgebied, String member, String boekjaar) throws PcmlException {
		setVERZGEB(verzgebied);
		setMEMBER(member);
		setBOEKJAAR(boekjaar);
		setOPTIE(OPTIE_AANLOGGEN);

		// Replaces the "*LIBL" path set by the constructor and must come before execute. A
		// RuntimeException from the library lookup stops the call.
		setPath(getProgramLibrary());
		execute();
	}

	public void logout(String verzgebied, String member, String boekjaar) throws PcmlException {
		setVERZGEB(verzgebied);
		setMEMBER(member);
		setBOEKJAAR(boekjaar);
		setOPTIE(OPTIE_AFLOGGEN);

		setPath(getProgramLibrary());
		execute();
	}

	@Override
	public void initialize() throws PcmlException {
		setVERZGEB("");
		setMEMBER("");
		setBOEKJAAR("");
		setOPTIE("");
	}

	@Override
	protected String getPcmlName() {
		return PCMLNAME;
	}

	@Override
	protected String getPgmName() {
		return PGMNAME;
	}

}
