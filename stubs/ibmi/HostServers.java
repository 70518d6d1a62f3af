/*
 * Stand-in for an IBM i's host servers, for tests and by-hand runs: it is not an IBM i. It speaks
 * the part of the host-server protocol that JTOpen's sign-on, CommandCall and ProgramCall use (port
 * mapper, sign-on server, remote command server) and hands each command and program call to the
 * stand-in system in IbmiSystem. Sign-in is not rebuilt: any password is taken for a profile it
 * holds.
 */
package ibmi;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.ibm.as400.access.BinaryConverter;

public final class HostServers implements Closeable {

    /**
     * Always 2, where an IBM i reports the password level that its QPWDLVL system value sets.
     */
    private static final int PASSWORD_LEVEL = 2;
    private static final int DATASTREAM_LEVEL = 10;

    private final IbmiSystem system;
    private final List<ServerSocket> sockets = new ArrayList<>();
    private final AtomicInteger jobNumber = new AtomicInteger(100000);
    public final int signonPort;
    public final int commandPort;

    /** Listens on 127.0.0.1: the sign-on and command servers on the ports given (0: a free one), and
     *  the port mapper on mapperPort unless it is negative. */
    public HostServers(IbmiSystem system, int mapperPort, int signonPort, int commandPort) throws IOException {
        this.system = system;
        this.signonPort = listen(signonPort, this::signon);
        this.commandPort = listen(commandPort, this::command);
        if (mapperPort >= 0) {
            listen(mapperPort, this::portMapper);
        }
    }

    /** The stand-in on free ports, without a port mapper: for tests. */
    public static HostServers start() throws IOException {
        return new HostServers(new IbmiSystem(), -1, 0, 0);
    }

    /** By hand (as root, for port 449): the port mapper, and the servers on their usual ports. */
    public static void main(String[] args) throws IOException, InterruptedException {
        new HostServers(new IbmiSystem(), 449, 8476, 8475);
        System.out.println("IBM i stand-in listening on 127.0.0.1 (port mapper 449, sign-on 8476, command 8475)");
        Thread.currentThread().join(); // serve until stopped
    }

    private interface Session {
        void serve(Socket socket) throws IOException;
    }

    private int listen(int port, Session session) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        sockets.add(server);
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> {
                        try (socket) {
                            session.serve(socket);
                        } catch (IOException e) {
                            // the client went away: that ends the session
                        }
                    });
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        for (ServerSocket s : sockets) {
            s.close();
        }
    }

    // ---- port mapper: a bare service name in, '+' and the port out

    private void portMapper(Socket socket) throws IOException {
        byte[] buffer = new byte[64];
        int n = socket.getInputStream().read(buffer);
        String service = n > 0 ? new String(buffer, 0, n, StandardCharsets.US_ASCII) : "";
        int port = service.equals("as-signon") ? signonPort : service.equals("as-rmtcmd") ? commandPort : -1;
        byte[] reply = new byte[5];
        reply[0] = (byte) (port < 0 ? '-' : '+');
        BinaryConverter.intToByteArray(port, reply, 1);
        socket.getOutputStream().write(reply);
    }

    // ---- sign-on server (E009)

    private void signon(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        byte[] request;
        while ((request = read(in)) != null) {
            int id = u16(request, 18);
            if (id == 0x7003) {
                Reply r = new Reply(0xE009, 0xF003, request).int32(0);
                // The first two items are fixed values, where an IBM i sends those of its own
                // release.
                r.item(0x1101, int32(0x00070500)).item(0x1102, u16bytes(DATASTREAM_LEVEL));
                r.item(0x1103, seed()).item(0x1119, new byte[] {PASSWORD_LEVEL});
                r.send(out);
            } else if (id == 0x7004) {
                String user = userId(request, 21);
                int rc = system.hasProfile(user) ? 0 : 0x00020001;
                new Reply(0xE009, 0xF004, request).int32(rc).item(0x1114, int32(IbmiSystem.CCSID)).send(out);
            } else {
                return; // 7006: end of the sign-on session
            }
        }
    }

    // ---- remote command server (E008): one connection is one job

    private void command(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        IbmiSystem.Job job = null;
        byte[] request;
        while ((request = read(in)) != null) {
            int id = u16(request, 18);
            if (id == 0x7001) {
                Reply r = new Reply(0xE008, 0xF001, request).int32(0).bytes(seed());
                r.data[5] = PASSWORD_LEVEL;
                r.send(out);
            } else if (id == 0x7002) {
                String user = userId(request, 22);
                if (!system.hasProfile(user)) {
                    new Reply(0xE008, 0xF002, request).int32(0x00020001).send(out);
                    return;
                }
                job = new IbmiSystem.Job(user);
                // The job name carries the signed-on user, where an IBM i names its QZRCSRVS
                // server jobs for QUSER. The number counts up from 100001 across all connections.
                String jobName = jobNumber.incrementAndGet() + "/" + user + "/QZRCSRVS";
                byte[] item = concat(int32(IbmiSystem.CCSID), IbmiSystem.ebcdic(jobName));
                new Reply(0xE008, 0xF002, request).int32(0).item(0x111F, item).send(out);
            } else if (id == 0x1001) {
                // CCSID 37 and the language code are the same for every job, where an IBM i
                // reports those of the server job.
                Reply r = new Reply(0xE008, 0x8001, request).u16(0).int32(IbmiSystem.CCSID);
                r.bytes(IbmiSystem.ebcdic("2924")).int32(1).u16(DATASTREAM_LEVEL).send(out);
            } else if (id == 0x1002 && job != null) {
                int option = request[20];
                int ll = BinaryConverter.byteArrayToInt(request, 21);
                String command = u16(request, 25) == 0x1104
                        ? new String(request, 31, ll - 10, StandardCharsets.UTF_16BE)
                        : IbmiSystem.ebcdic(request, 27, ll - 6);
                IbmiSystem.Result result = system.runCommand(job, command);
                messages(new Reply(0xE008, 0x8002, request).u16(result.ok() ? 0 : 0x0400), result, option).send(out);
            } else if (id == 0x1003 && job != null) {
                callProgram(job, request, out);
            } else {
                return; // 1004: end of the job
            }
        }
    }

    private void callProgram(IbmiSystem.Job job, byte[] request, OutputStream out) throws IOException {
        String program = IbmiSystem.ebcdic(request, 20, 10).trim();
        String library = IbmiSystem.ebcdic(request, 30, 10).trim();
        int option = request[40];
        int count = u16(request, 41);
        byte[][] parameters = new byte[count][];
        int[] usages = new int[count];
        for (int i = 0, offset = 43; i < count; i++) {
            int ll = BinaryConverter.byteArrayToInt(request, offset);
            parameters[i] = new byte[BinaryConverter.byteArrayToInt(request, offset + 6)];
            usages[i] = u16(request, offset + 10);
            System.arraycopy(request, offset + 12, parameters[i], 0, ll - 12);
            offset += ll;
        }
        IbmiSystem.Result result = system.callProgram(job, program, library, parameters);
        if (!result.ok()) {
            messages(new Reply(0xE008, 0x8003, request).u16(0x0501), result, option).send(out);
            return;
        }
        Reply r = new Reply(0xE008, 0x8003, request).u16(0).u16(count);
        for (int i = 0; i < count; i++) {
            if (usages[i] != 11 && usages[i] != 21) { // output and input/output parameters go back
                r.int32(12 + parameters[i].length).u16(0x1103).int32(parameters[i].length).u16(12);
                r.bytes(parameters[i]);
            }
        }
        r.send(out);
    }

    /** The message count and the messages, in the fixed layout; none when the client asked for none. */
    private static Reply messages(Reply r, IbmiSystem.Result result, int option) {
        List<IbmiSystem.Message> messages = option == 1 ? List.of() : result.messages();
        r.u16(messages.size());
        for (IbmiSystem.Message m : messages) {
            byte[] text = IbmiSystem.ebcdic(m.text());
            r.int32(41 + text.length).u16(0x1102).bytes(IbmiSystem.ebcdic(pad(m.id(), 7)));
            r.bytes(IbmiSystem.ebcdic(String.format("%02d", m.type()))).u16(m.severity());
            r.bytes(IbmiSystem.ebcdic(pad(m.file(), 10) + pad(m.library(), 10))).u16(0).u16(text.length).bytes(text);
        }
        return r;
    }

    // ---- datastreams

    /** A reply: the 20-byte header (correlation echoed), then what is appended. */
    private static final class Reply {
        byte[] data = new byte[20];
        int length = 20;

        Reply(int serverId, int replyId, byte[] request) {
            BinaryConverter.unsignedShortToByteArray(serverId, data, 6);
            System.arraycopy(request, 12, data, 12, 4);
            BinaryConverter.unsignedShortToByteArray(4, data, 16);
            BinaryConverter.unsignedShortToByteArray(replyId, data, 18);
        }

        Reply bytes(byte[] b) {
            if (length + b.length > data.length) {
                data = java.util.Arrays.copyOf(data, Math.max(2 * data.length, length + b.length));
            }
            System.arraycopy(b, 0, data, length, b.length);
            length += b.length;
            return this;
        }

        Reply int32(int v) {
            return bytes(HostServers.int32(v));
        }

        Reply u16(int v) {
            return bytes(u16bytes(v));
        }

        Reply item(int cp, byte[] value) {
            return int32(6 + value.length).u16(cp).bytes(value);
        }

        void send(OutputStream out) throws IOException {
            BinaryConverter.intToByteArray(length, data, 0);
            out.write(data, 0, length);
            out.flush();
        }
    }

    /** One datastream, or null at the end of the connection. */
    private static byte[] read(DataInputStream in) throws IOException {
        byte[] header = new byte[20];
        try {
            in.readFully(header);
        } catch (java.io.EOFException e) {
            return null;
        }
        int length = BinaryConverter.byteArrayToInt(header, 0);
        byte[] request = java.util.Arrays.copyOf(header, Math.max(length, 20));
        in.readFully(request, 20, request.length - 20);
        return request;
    }

    /** The user id of the item with code point 1104 in the chain that starts at offset. */
    private static String userId(byte[] request, int offset) {
        while (offset < request.length - 1) {
            if (u16(request, offset + 4) == 0x1104) {
                return IbmiSystem.ebcdic(request, offset + 6, 10).trim();
            }
            offset += BinaryConverter.byteArrayToInt(request, offset);
        }
        return "";
    }

    private static byte[] seed() {
        byte[] seed = new byte[8];
        new java.util.Random().nextBytes(seed);
        return seed;
    }

    private static int u16(byte[] b, int offset) {
        return BinaryConverter.byteArrayToUnsignedShort(b, offset);
    }

    private static byte[] u16bytes(int v) {
        return BinaryConverter.unsignedShortToByteArray(v);
    }

    private static byte[] int32(int v) {
        return BinaryConverter.intToByteArray(v);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static String pad(String s, int n) {
        return String.format("%-" + n + "s", s);
    }
}
