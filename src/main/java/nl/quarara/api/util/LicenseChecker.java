package nl.quarara.api.util;

import com.ibm.as400.access.CommandCall;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import nl.quarara.util.AS400Enhanced;

/**
 * This class checks the called module with the given application id to see if the license is valid.
 */
public class LicenseChecker implements Serializable {
	private static final long serialVersionUID = -493959621628383761L;
	protected AS400Enhanced as400;
	/**
	 * Added to the library list before the program call. setCentralLibrary(null) skips that step.
	 */
	protected String centralLibrary = "IBSNLCENV";
	
	public LicenseChecker(AS400Enhanced as400) {
		this.as400 = as400; 
	}
	 
	/**
	 * Validate license for the given application id and module name.
	 * 
	 * @param applicationId - The application id passed to the license program as PIPKID.
	 * @param moduleName - A 3 character module code, matched against the 3 character parts of the field POMODS.
	 * @return Result object containing if license is ok.
	 * @throws Exception
	 */
	public Result validateLicense(String applicationId, String moduleName) throws Exception {
		
		// Job and library list changes are made before Lci006Adapter is created and executed, so
		// the call runs with them.
		CommandCall cmd = new CommandCall(as400);
		cmd.run("CHGJOB INQMSGRPY(*DFT)");
		cmd.run("ADDLIBLE QGPL");
		
		if (this.centralLibrary!=null) {
			cmd.run("ADDLIBLE " + this.centralLibrary);
		}
		
		Lci006Adapter lci006 = new Lci006Adapter(as400);
		
		lci006.setPIPKID(applicationId);
		lci006.setPISTCD("2");
		
		long klic = 140152;
		Calendar cal = Calendar.getInstance();
		// slt packs the current local time as HHMMSS. At 14:05:09 it is 140509.
		long slt = 10000*cal.get(Calendar.HOUR_OF_DAY) + 100*cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND); 

		lci006.setPIACT("2");
		// PISLT1 is (slt + 1) * klic and PISLT2 is slt + klic. Both values depend on the second of
		// the call.
		lci006.setPISLT1(new BigDecimal((double) (slt*klic+klic)));
		lci006.setPISLT2(new BigDecimal((double) (slt+klic)));
		
		Result result = new Result();
		
		// execute license check
		boolean status = lci006.execute();
		if (status==false) {
			result.setMessage(CALL_TO_LICENSE_CHECKER_FAILED);
			return result;
		}
		
		// Any non-blank POFOUT ends validation before the module and date checks.
		String ftCd = lci006.getPOFOUT().trim();
		
		if (ftCd.length()>0) {
			result.setMessage(ftCd);
			return result;
		}

		/***********************************************************
		 *                 Check Module                            
		 ***********************************************************/
		status = checkModule(moduleName, lci006.getPOMODS(), result);
		if (status == false) {
			return result;
		}
		
		/***********************************************************
		 *                 Check Expiration date                            
		 ***********************************************************/
		status = checkExpirationDate(lci006.getPOVDAT().intValue(), result);
		if (status == false) {
			return result;
		}
		
		result.setOk();
		return result;
	}
	
	private boolean checkModule(String moduleNumber, String allowedModules, Result result) throws Exception {
		
		ArrayList arrayList = new ArrayList();
		// Splits POMODS into consecutive 3-character codes; "ABCDEF" gives ABC and DEF. contains
		// uses equals, so moduleName must match a code exactly, including case and width.
		for (int i = 0; i < allowedModules.length(); i += 3) {
			arrayList.add(allowedModules.substring(i, i + 3));
		}

		if (arrayList.contains(moduleNumber)==false) {
			result.setMessage(NO_LICENSE_FOR_MODULE);
			return false;
		}
		return true;
	}

	private boolean checkExpirationDate(int iDate, Result result) throws Exception {
		
		// A zero date is reported as expired without parsing.
		if (iDate==0) {
			result.setMessage(LICENSE_EXPIRED);
			return false;
		}
		
		// iDate is in format DDMMYYYY, a leading zero of the day is lost in the int
		String sDate = String.valueOf(iDate);
		// An int drops the leading zero of the day. A 7-digit value such as 1MMYYYY becomes
		// 01MMYYYY, so day, month and year stay at offsets 0, 2 and 4.
		if (sDate.length()==7) {
			// DMMYYYY --> DDMMYYYY
			sDate = '0' + sDate;
		}
		
		int iDay = Integer.parseInt(sDate.substring(0, 2));
		int iMonth = Integer.parseInt(sDate.substring(2,4));
		int iYear = Integer.parseInt(sDate.substring(4));

		GregorianCalendar gc = new GregorianCalendar();
		// Calendar months are zero-based. The time of day is left as the current time, so the
		// expiry instant falls at the current clock time on that day.
		gc.set(iYear, iMonth-1, iDay);
		
		Date vDate = gc.getTime();
		Date now = new Date();
		
		if (now.before(vDate)==false) {
			result.setMessage(LICENSE_EXPIRED);
			return false;
		}
		
		int days = getDays(now, vDate);
		// A license that expires within 30 days still makes validation fail. The message and day
		// count go into the result, and ok stays false.
		if (days<=30) {
			result.setMessage(DAYS_BEFORE_LICENSE_EXPIRES);
			result.setDaysBeforeExpiration(days);
			return false;
		}
		return true;
	}
	
	private int getDays(Date date1, Date date2) {
		GregorianCalendar gc1 = new GregorianCalendar();
		GregorianCalendar gc2 = new GregorianCalendar();
		gc1.setTime(date1);
		gc2.setTime(date2);
		
		int days=0;
		// Steps one day at a time, so a partial day counts as a whole one.
		while (gc1.before(gc2)) {
			gc1.add(Calendar.DAY_OF_MONTH, 1);
			days++;
		}
		return days;
	}
	
	/**
	 * Starts out not ok. Only validateLicense calls setOk, and only after every check has passed.
	 * message holds one of the constants below or the POFOUT text.
	 */
	public class Result implements Serializable {
		private static final long serialVersionUID = 6644653781300997498L;
		private boolean ok = false;
		private String message;
		private int daysBeforeExpiration = 0;

		public boolean isOk() {
			return ok;
		}

		public boolean isNOTOk() {
			return !ok;
		}
		
		public void setOk() {
			this.ok = true;
		}

		/**
		 * Gets the message if license validation is not ok. 
		 * 
		 * @return message
		 */
		public String getMessage() {
			return message;
		}

		/**
		 * Sets the message.
		 * @param message the message.
		 */
		public void setMessage(String message) {
			this.message = message;
		}

		public int getDaysBeforeExpiration() {
			return daysBeforeExpiration;
		}

		public void setDaysBeforeExpiration(int daysBeforeExpiration) {
			this.daysBeforeExpiration = daysBeforeExpiration;
		}		
	}
	
	public static final String CALL_TO_LICENSE_CHECKER_FAILED = "call_to_licensechecker_failed";
	public static final String NO_LICENSE_FOR_MODULE = "no_license_for_module";
	public static final String LICENSE_EXPIRED = "license_expired";
	public static final String DAYS_BEFORE_LICENSE_EXPIRES = "days_before_license_expires";

	public void setCentralLibrary(String centralLibrary) {
		this.centralLibrary = centralLibrary;
	}
	
}
