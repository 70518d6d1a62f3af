/*
 * Starts HostServers at most once, under the class lock, and returns a fresh connection on each
 * call, aimed straight at its sign-on and command ports.
 */
package nl.quarara.api;

import com.ibm.as400.access.AS400;

import ibmi.HostServers;
import nl.quarara.util.AS400Enhanced;

/**
 * Signs on to the IBM i stand-in (stubs/), started once in this JVM on free ports of 127.0.0.1.
 */
public final class StandIn {

	private static HostServers servers;

	public static synchronized AS400Enhanced signOn(String user) throws Exception {
		if (servers == null) {
			servers = HostServers.start();
		}
		AS400Enhanced as400 = new AS400Enhanced("localhost", user, "PASSWORD");
		// start() runs no port mapper, so both ports have to be set here.
		as400.setServicePort(AS400.SIGNON, servers.signonPort);
		as400.setServicePort(AS400.COMMAND, servers.commandPort);
		as400.setGuiAvailable(false);
		return as400;
	}

}
