/*
 * The FakFisAdapter base drives the program call, taking the PCML document and the program from
 * getPcmlName and getPgmName, while the accessors read and write the FFHRXFR structure through the
 * inherited pcml object.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

/**
 * Adapter for program FFHRXFR. WP0001 is the FakFis program library, P0RTN the return code.
 */
public class FfhrxfrAdapter extends FakFisAdapter {

	final static String PCMLNAME = "nl.quarara.api.fakfis.pcml.ffhrxfr";
	final static String PGMNAME = "FFHRXFR";

	public FfhrxfrAdapter(AS400 asCon) throws PcmlException {
		super(asCon);
	}

	public String getP0RTN() throws PcmlException {
		return (String) pcml.getValue("FFHRXFR.P0RTN");
	}

	public void setP0RTN(String _P0RTN) throws PcmlException {
		pcml.setValue("FFHRXFR.P0RTN", _P0RTN);
	}

	public String getWP0001() throws PcmlException {
		return (String) pcml.getValue("FFHRXFR.WP0001");
	}

	public void setWP0001(String _WP0001) throws PcmlException {
		pcml.setValue("FFHRXFR.WP0001", _WP0001);
	}

	/**
	 * Presets both fields to blank, the return code included; every path starts with "FFHRXFR.",
	 * which has to match the program name in the PCML document at PCMLNAME.
	 */
	@Override
	public void initialize() throws PcmlException {

		setP0RTN("");
		setWP0001("");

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
