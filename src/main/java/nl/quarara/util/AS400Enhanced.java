/*
 * Adds nothing to AS400 but the constructor from system name, user and password, so it connects
 * and signs on exactly as an AS400 does.
 */
package nl.quarara.util;

import com.ibm.as400.access.AS400;

/**
 * The AS400 connection that the licence checkers hold and hand to CommandCall and to the adapters.
 */
public class AS400Enhanced extends AS400 {

	private static final long serialVersionUID = 2279380658862585462L;

	public AS400Enhanced(String systemName, String userId, String password) {
		super(systemName, userId, password);
	}

}
