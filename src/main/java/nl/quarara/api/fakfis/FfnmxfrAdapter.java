/*
 * Extends PcmlAdapter directly rather than FakFisAdapter, and only reads. After a call, the two
 * getters cast the named PCML fields to String, which works only while the PCML gives them as
 * text.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;

/**
 * Adapter for program FFNMXFR. WP0002 is blank when the job's user is not enrolled in FakFis,
 * WP0006 is the central licence library.
 */
public class FfnmxfrAdapter extends PcmlAdapter {

	/**
	 * Together with PGMNAME, this is the only tie between the class and the PCML document and
	 * program that PcmlAdapter works with.
	 */
	final static String PCMLNAME = "nl.quarara.api.fakfis.pcml.ffnmxfr";
	final static String PGMNAME = "FFNMXFR";

	public FfnmxfrAdapter(AS400 asCon) throws PcmlException {
		super(asCon);
	}

	public String getWP0002() throws PcmlException {
		return (String) pcml.getValue("FFNMXFR.WP0002");
	}

	public String getWP0006() throws PcmlException {
		return (String) pcml.getValue("FFNMXFR.WP0006");
	}

	/**
	 * Every field is output only, so nothing is preset.
	 */
	@Override
	protected void initialize() throws PcmlException {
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
