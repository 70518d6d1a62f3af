/*
 * Binds program FFA9XFR to its PCML document, exposing P0RTN and WP0001 to WP0003 as string
 * parameters. It extends PcmlAdapter directly, so the FakFis message lookup and library discovery
 * do not apply.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;

public class Ffa9xfrAdapter extends PcmlAdapter {

	final static String PCMLNAME = "nl.quarara.api.fakfis.pcml.ffa9xfr";
	final static String PGMNAME = "FFA9XFR";

	public Ffa9xfrAdapter(AS400 asCon) throws PcmlException {
		super(asCon);
	}

	public String getP0RTN() throws PcmlException {
		// The cast expects P0RTN to be a string element in the PCML.
		return (String) pcml.getValue("FFA9XFR.P0RTN");
	}

	public void setP0RTN(String _P0RTN) throws PcmlException {
		pcml.setValue("FFA9XFR.P0RTN", _P0RTN);
	}

	public String getWP0001() throws PcmlException {
		return (String) pcml.getValue("FFA9XFR.WP0001");
	}

	public void setWP0001(String _WP0001) throws PcmlException {
		pcml.setValue("FFA9XFR.WP0001", _WP0001);
	}

	public String getWP0002() throws PcmlException {
		return (String) pcml.getValue("FFA9XFR.WP0002");
	}

	public void setWP0002(String _WP0002) throws PcmlException {
		pcml.setValue("FFA9XFR.WP0002", _WP0002);
	}

	public String getWP0003() throws PcmlException {
		return (String) pcml.getValue("FFA9XFR.WP0003");
	}

	public void setWP0003(String _WP0003) throws PcmlException {
		pcml.setValue("FFA9XFR.WP0003", _WP0003);
	}

	/**
	 * Called from the base constructor. It sets all four parameters to empty strings, so each has
	 * a value before any call.
	 */
	@Override
	public void initialize() throws PcmlException {

		setP0RTN("");
		setWP0001("");
		setWP0002("");
		setWP0003("");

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
