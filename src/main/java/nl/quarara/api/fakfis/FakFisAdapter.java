/*
 * Base class for FakFis program adapters. It adds two things: turning a subclass's return code
 * into message text, and finding the FakFis program library. The library comes from calling
 * FFHRXFR after QGPL is added to the library list.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.api.util.QmhrtvmAdapter;

public abstract class FakFisAdapter extends PcmlAdapter {

	/**
	 * Assigned only after super returns, so it is still null while initialize runs inside the base
	 * constructor.
	 */
	private AS400 asCon;

	public FakFisAdapter(AS400 asCon) throws PcmlException {
		super(asCon);
		this.asCon = asCon;
	}

	@Override
	public abstract void initialize() throws PcmlException;

	/**
	 * @return the "p0-rtn" value, indicating error conditions
	 * @throws PcmlException
	 */
	public abstract String getP0RTN() throws PcmlException;

	public String getMessage() throws PcmlException {
		String returnCode = getP0RTN();
		// A blank return code means no error, so there is no message to look up.
		if ("".equals(returnCode.trim())) {
			return null;
		}

		QmhrtvmAdapter qmhrtvmAdapter = new QmhrtvmAdapter(asCon);
		try {
			// Tries FKFKMSG in *LIBL first, then FKFKMSG in the program library, then Y2USRMSG in
			// *LIBL. If all three fail, it returns the raw code.
			return qmhrtvmAdapter.getMessage(returnCode, "FKFKMSG", "*LIBL");
		} catch (Exception e) {
			try {
				// getProgramLibrary may throw a RuntimeException; the catch below sends that case
				// to the Y2USRMSG lookup.
				return qmhrtvmAdapter.getMessage(returnCode, "FKFKMSG", getProgramLibrary());
			} catch (Exception e1) {
				try {
					return qmhrtvmAdapter.getMessage(returnCode, "Y2USRMSG", "*LIBL");
				} catch (Exception e2) {
					return returnCode;
				}
			}
		}

	}

	protected String getProgramLibrary() throws PcmlException {
		setLibraryList();
		FfhrxfrAdapter ffhrxfrAdapter = new FfhrxfrAdapter(asCon);
		ffhrxfrAdapter.execute();
		String message = ffhrxfrAdapter.getMessage();
		// A non-blank message from FFHRXFR is raised as an unchecked exception instead of
		// returning a library name.
		if (message != null && !message.trim().equals("")) {
			throw new RuntimeException(message);
		}
		return ffhrxfrAdapter.getWP0001();
	}

	protected boolean isFakFisInstalled() throws PcmlException {
		setLibraryList();
		FfhrxfrAdapter ffhrxfrAdapter = new FfhrxfrAdapter(asCon);
		// FakFis counts as installed when the FFHRXFR call reports success.
		return ffhrxfrAdapter.execute();
	}

	private void setLibraryList() throws PcmlException {
		CommandCall cmd = new CommandCall(asCon);

		try {
			// A failure here is printed and swallowed, so the program call that follows still
			// runs.
			cmd.run("ADDLIBLE QGPL");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected AS400 getAsCon() {
		return asCon;
	}

}
