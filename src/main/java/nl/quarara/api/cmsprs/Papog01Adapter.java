/*
 * Binds program PAPOG01 to its PCML document. It exposes four string parameters, RTN, PMPROG,
 * PMTAAL and PMCNBB, which it reads and writes by element names prefixed "PAPOG01.".
 */
package nl.quarara.api.cmsprs;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;

public class Papog01Adapter extends PcmlAdapter {

	/**
	 * The name of the PCML resource; the base constructor also uses it for the RFML load.
	 */
	final static String PCMLNAME = "nl.quarara.api.cmsprs.pcml.papog01";
	final static String PGMNAME = "PAPOG01";

	public Papog01Adapter(AS400 asCon) throws PcmlException {
		super(asCon);
	}

	public String getRTN() throws PcmlException {
		// getValue returns Object, so the cast expects this element to hold a string.
		return (String) pcml.getValue("PAPOG01.RTN");
	}

	public void setRTN(String _RTN) throws PcmlException {
		pcml.setValue("PAPOG01.RTN", _RTN);
	}

	public String getPMPROG() throws PcmlException {
		return (String) pcml.getValue("PAPOG01.PMPROG");
	}

	public void setPMPROG(String _PMPROG) throws PcmlException {
		pcml.setValue("PAPOG01.PMPROG", _PMPROG);
	}

	public String getPMTAAL() throws PcmlException {
		return (String) pcml.getValue("PAPOG01.PMTAAL");
	}

	public void setPMTAAL(String _PMTAAL) throws PcmlException {
		pcml.setValue("PAPOG01.PMTAAL", _PMTAAL);
	}

	public String getPMCNBB() throws PcmlException {
		return (String) pcml.getValue("PAPOG01.PMCNBB");
	}

	public void setPMCNBB(String _PMCNBB) throws PcmlException {
		pcml.setValue("PAPOG01.PMCNBB", _PMCNBB);
	}

	/**
	 * Called from the base constructor. It sets each of the four parameters to an empty string, so
	 * each one has a value before the first call.
	 */
	@Override
	protected void initialize() throws PcmlException {

		setRTN("");
		setPMPROG("");
		setPMTAAL("");
		setPMCNBB("");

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
