/*
 * Part of the stand-in for an IBM i's host servers (not an IBM i): the system behind them. It holds
 * the user profiles, the libraries with their programs and message files, and the jobs; it runs
 * the commands ADDLIBLE and CHGJOB, and calls the programs it holds: the system APIs QMHRTVM,
 * QSYGETPH and QWTSETP here, the project's own programs in Programs.
 */
package ibmi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.BinaryConverter;

public final class IbmiSystem {

    /** The CCSID of the system's text: EBCDIC, US English. */
    static final int CCSID = 37;

    public record Message(String id, int type, int severity, String file, String library, String text) {
    }

    public record Result(boolean ok, List<Message> messages) {
    }

    /** A job: its current user, library list and what its programs keep in it. */
    public static final class Job {
        String user;
        /**
         * Starts with QSYS alone, unlike an IBM i job, whose list also holds the system and user
         * libraries that its system values name.
         */
        final List<String> libraryList = new ArrayList<>(List.of("QSYS"));
        final Map<String, Object> state = new HashMap<>();

        Job(String user) {
            this.user = user;
        }
    }

    /** A program: reads its input values and puts its output values, named as in its PCML. */
    interface Program {
        void run(Job job, Map<String, Object> p) throws Escape;
    }

    /** An escape message from QCPFMSG that ends a program or command. */
    static final class Escape extends Exception {
        final String id;
        final String[] data;

        Escape(String id, String... data) {
            super(id);
            this.id = id;
            this.data = data;
        }
    }

    private record Pgm(String pcml, Program code) {
    }

    private record Library(Map<String, Pgm> programs, Map<String, Map<String, String>> messageFiles) {
    }

    private final Set<String> profiles = Set.of("USER01", "SECFIS");
    private final Map<String, Library> libraries = new HashMap<>();
    private final Map<String, PcmlLayout> layouts = new ConcurrentHashMap<>();

    public IbmiSystem() {
        messageFile("QSYS", "QCPFMSG",
                "CPF0001", "Error found on &1 command.",
                "CPF0006", "Errors occurred in command.",
                "CPC2196", "Library &1 added to library list.",
                "CPF2103", "Library &1 already exists in library list.",
                "CPF2110", "Library &1 not found.",
                "CPF2204", "User profile &1 not found.",
                "CPF22E6", "Profile handle not valid.",
                "CPF2407", "Message file &1 in &2 not found.",
                "CPF2419", "Message identifier &1 not found in message file &2 in &3.",
                "CPF9811", "Program &1 in library &2 not found.");
        program("QSYS", "QMHRTVM", "util/pcml/qmhrtvm", this::qmhrtvm);
        program("QSYS", "QSYGETPH", "util/pcml/qsysgetph", this::qsygetph);
        program("QSYS", "QWTSETP", "util/pcml/qwtsetp", IbmiSystem::qwtsetp);
        library("QGPL");
        Programs.install(this);
    }

    boolean hasProfile(String user) {
        return profiles.contains(user);
    }

    // ---- what the system holds

    void library(String name) {
        libraries.putIfAbsent(name, new Library(new HashMap<>(), new HashMap<>()));
    }

    /** A program, laid out as the project's PCML document (under nl/quarara/api/) declares it. */
    void program(String library, String name, String pcml, Program code) {
        library(library);
        libraries.get(library).programs().put(name, new Pgm("nl/quarara/api/" + pcml + ".pcml", code));
    }

    /** A message file with pairs of message id and text. */
    void messageFile(String library, String name, String... idsAndTexts) {
        library(library);
        Map<String, String> texts = new LinkedHashMap<>();
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            texts.put(idsAndTexts[i], idsAndTexts[i + 1]);
        }
        libraries.get(library).messageFiles().put(name, texts);
    }

    /** The library that holds the object: the one named, or the first in the job's library list. */
    private String find(Job job, String library, String name, boolean program) {
        for (String lib : library.equals("*LIBL") ? job.libraryList : List.of(library)) {
            Library l = libraries.get(lib);
            if (l != null && (program ? l.programs() : l.messageFiles()).containsKey(name)) {
                return lib;
            }
        }
        return null;
    }

    // ---- commands

    public Result runCommand(Job job, String command) {
        String[] words = command.trim().toUpperCase().split("\\s+");
        try {
            // CHGJOB changes nothing here, whatever its parameters, where on an IBM i it changes
            // the job's attributes.
            if (words[0].equals("CHGJOB")) {
                return new Result(true, List.of());
            }
            // Any other command ends in CPF0006, where an IBM i would run it.
            if (!words[0].equals("ADDLIBLE") || words.length < 2) {
                throw new Escape("CPF0006");
            }
            String library = words[1].replaceAll("^LIB\\((.*)\\)$", "$1");
            if (!libraries.containsKey(library)) {
                throw new Escape("CPF2110", library);
            }
            if (job.libraryList.contains(library)) {
                throw new Escape("CPF2103", library);
            }
            // Always inserted right after QSYS, because POSITION is never read. On an IBM i,
            // ADDLIBLE places the library by POSITION, first in the user part of the list by
            // default.
            job.libraryList.add(1, library);
            return new Result(true, List.of(message("CPC2196", 1, 0, library)));
        } catch (Escape e) {
            // Every escape gets type 15 and severity 40 here, where an IBM i takes the severity
            // from the message description.
            return new Result(false, List.of(message(e.id, 15, 40, e.data)));
        }
    }

    // ---- program calls

    public Result callProgram(Job job, String program, String library, byte[][] parameters) {
        try {
            String found = find(job, library, program, true);
            if (found == null) {
                throw new Escape("CPF9811", program, library);
            }
            Pgm pgm = libraries.get(found).programs().get(program);
            PcmlLayout layout = layouts.computeIfAbsent(pgm.pcml() + program, k -> new PcmlLayout(pgm.pcml(), program));
            Map<String, Object> values = layout.decode(parameters);
            pgm.code().run(job, values);
            layout.encode(values, parameters);
            return new Result(true, List.of());
        } catch (Escape e) {
            return new Result(false, List.of(message(e.id, 15, 40, e.data)));
        }
    }

    private Message message(String id, int type, int severity, String... data) {
        String text = libraries.get("QSYS").messageFiles().get("QCPFMSG").get(id);
        for (int i = data.length; i > 0; i--) {
            text = text.replace("&" + i, data[i - 1]);
        }
        return new Message(id, type, severity, "QCPFMSG", "QSYS", text);
    }

    /** QMHRTVM: the text of a message in format RTVM0100, with no help. */
    private void qmhrtvm(Job job, Map<String, Object> p) throws Escape {
        String qualified = String.format("%-20s", p.get("FILE"));
        String file = qualified.substring(0, 10).trim();
        String library = qualified.substring(10).trim();
        String id = (String) p.get("ID");
        String found = find(job, library, file, false);
        if (found == null) {
            throw new Escape("CPF2407", file, library);
        }
        String text = libraries.get(found).messageFiles().get(file).get(id);
        if (text == null) {
            throw new Escape("CPF2419", id, file, found);
        }
        byte[] t = ebcdic(text);
        byte[] receiver = new byte[(Integer) p.get("LENGTH")];
        int n = Math.max(0, Math.min(t.length, receiver.length - 24));
        int[] lengths = {24 + n, 24 + t.length, n, t.length, 0, 0};
        for (int i = 0; i < lengths.length; i++) {
            BinaryConverter.intToByteArray(lengths[i], receiver, 4 * i);
        }
        System.arraycopy(t, 0, receiver, 24, n);
        p.put("MESSAGE", receiver);
    }

    /** QSYGETPH: a handle for a profile the system holds, that QWTSETP takes in the same job. */
    private void qsygetph(Job job, Map<String, Object> p) throws Escape {
        // The password is never read, unlike the real QSYGETPH, which checks it.
        String user = ((String) p.get("USERID")).toUpperCase();
        if (!hasProfile(user)) {
            throw new Escape("CPF2204", user);
        }
        byte[] handle = new byte[12];
        new java.util.Random().nextBytes(handle);
        job.state.put("handle " + HexFormat.of().formatHex(handle), user);
        p.put("PROFILEHANDLE", handle);
    }

    /** QWTSETP: makes the profile of a handle that QSYGETPH issued the job's current user. */
    private static void qwtsetp(Job job, Map<String, Object> p) throws Escape {
        byte[] handle = (byte[]) p.get("PROFILEHANDLE");
        Object user = job.state.get("handle " + HexFormat.of().formatHex(handle));
        if (user == null) {
            throw new Escape("CPF22E6");
        }
        job.user = (String) user;
    }

    // ---- EBCDIC (CCSID)

    static byte[] ebcdic(String s) {
        return new AS400Text(s.length(), CCSID).toBytes(s);
    }

    static String ebcdic(byte[] b, int offset, int length) {
        return (String) new AS400Text(length, CCSID).toObject(b, offset);
    }
}
