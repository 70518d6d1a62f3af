/*
 * Part of the stand-in for an IBM i's host servers (not an IBM i): the libraries, programs and
 * message files of the project's own applications, each program answering plainly from its input.
 * LCI006 stands in for the licence program and always refuses: it answers no licensed modules.
 */
package ibmi;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers each program under its library, name and PCML resource, with a handler that reads the
 * decoded input values and puts its outputs into the same map. fakoainite keeps the log-on in the
 * job's state between calls, so *AFLOG returns an empty return code only after a successful
 * *AANLOG in the same job, and FKS0554 otherwise.
 */
final class Programs {

    static final String FAKFIS_LIBRARY = "FKFBPRDP";
    static final String FAKFMS_LIBRARY = "FKMBPRDP";
    static final String FIS_PROGRAMS = "FISBPRDP";
    static final String FIS_DATA = "FISBDTAP";
    static final String CENTRAL_LIBRARY = "IBSNLCENV";

    /** The user profiles that are enrolled in FakFis. */
    private static final Set<String> FAKFIS_USERS = Set.of("USER01");

    /** General-ledger accounts by company, branch, year and number: their description. */
    private static final Map<List<Integer>, String> ACCOUNTS = Map.of(
            List.of(1, 1, 2026, 1000), "Kas",
            List.of(1, 1, 2026, 1100), "Bank",
            List.of(1, 1, 2026, 8000), "Omzet hoog tarief");

    /** PAPOG01's texts by program and language. */
    private static final Map<List<String>, String> PROGRAM_TEXTS = Map.of(
            List.of("PAPO100", "NL"), "Personeelsgegevens",
            List.of("PAPO100", "EN"), "Personnel data",
            List.of("PAPO200", "NL"), "Salarisverwerking");

    private static final String LOGON = "FakFis log-on";

    private Programs() {
    }

    static void install(IbmiSystem system) {
        system.program("QGPL", "FFHRXFR", "fakfis/pcml/ffhrxfr", (job, p) -> {
            p.put("P0RTN", "");
            p.put("WP0001", FAKFIS_LIBRARY);
        });
        system.program("QGPL", "FAHIXFR", "fakfms/pcml/fahixfr", (job, p) -> {
            p.put("P0RTN", "");
            p.put("WP0001", FAKFMS_LIBRARY);
        });
        system.program("QGPL", "FFNMXFR", "fakfis/pcml/ffnmxfr", (job, p) -> {
            p.put("P0RTN", "");
            p.put("WP0002", FAKFIS_USERS.contains(job.user) ? job.user : "");
            p.put("WP0006", CENTRAL_LIBRARY);
        });
        system.program("QGPL", "FFA9XFR", "fakfis/pcml/ffa9xfr", (job, p) -> {
            p.put("P0RTN", "");
            p.put("WP0001", "FKFBDTAP");
            p.put("WP0002", FAKFIS_LIBRARY);
            p.put("WP0003", "FKFBOBJP");
        });
        system.program("QGPL", "FCS100CL", "fis/pcml/fcs100cl", (job, p) -> {
            p.put("PGMLIB", FIS_PROGRAMS);
            p.put("DTALIB", FIS_DATA);
        });
        system.program("QGPL", "PAPOG01", "cmsprs/pcml/papog01", (job, p) -> {
            String text = PROGRAM_TEXTS.get(List.of(p.get("PMPROG"), p.get("PMTAAL")));
            p.put("RTN", text == null ? "PAP0001" : "");
            p.put("PMCNBB", text == null ? "" : text);
        });
        system.messageFile("QGPL", "Y2USRMSG", "Y2U0001", "Deze optie wordt niet ondersteund.");

        system.program(CENTRAL_LIBRARY, "LCI006", "util/pcml/lci006", (job, p) -> {
            p.put("POSLT1", BigDecimal.ZERO);
            p.put("POVDAT", BigDecimal.ZERO);
            p.put("POAANT", BigDecimal.ZERO);
            p.put("POMODS", "");
            p.put("POFOUT", "");
        });

        system.program(FAKFIS_LIBRARY, "FAKOAINITE", "fakfis/pcml/fakoainite", Programs::fakoainite);
        system.messageFile(FAKFIS_LIBRARY, "FKFKMSG",
                "FKS0550", "Aanmelden bij FakFis is niet gelukt.",
                "FKS0551", "Verzamelgebied is niet opgegeven.",
                "FKS0552", "Member is niet opgegeven.",
                "FKS0553", "Boekjaar moet een jaartal van vier cijfers zijn.",
                "FKS0554", "Er is geen aanmelding om af te melden.");
        system.messageFile(FAKFMS_LIBRARY, "FKFKMSG", "FKS0550", "Aanmelden bij FakFMS is niet gelukt.");

        system.program(FIS_PROGRAMS, "FAGLREK", "fis/pcml/faglrek", Programs::faglrek);
        system.library(FIS_DATA);
    }

    /** *AANLOG checks its input and records the log-on in the job; *AFLOG removes it. */
    private static void fakoainite(IbmiSystem.Job job, Map<String, Object> p) {
        String returnCode = "";
        switch ((String) p.get("OPTIE")) {
            case "*AANLOG" -> {
                if (((String) p.get("VERZGEB")).isEmpty()) {
                    returnCode = "FKS0551";
                } else if (((String) p.get("MEMBER")).isEmpty()) {
                    returnCode = "FKS0552";
                } else if (!((String) p.get("BOEKJAAR")).matches("\\d{4}")) {
                    returnCode = "FKS0553";
                } else {
                    job.state.put(LOGON, p.get("VERZGEB") + "/" + p.get("MEMBER") + "/" + p.get("BOEKJAAR"));
                }
            }
            case "*AFLOG" -> returnCode = job.state.remove(LOGON) == null ? "FKS0554" : "";
            default -> returnCode = "Y2U0001";
        }
        p.put("RETURNCODE", returnCode);
    }

    /** Fills the SR fields of the account that the HP1 fields name, or sets HP1RTC. */
    private static void faglrek(IbmiSystem.Job job, Map<String, Object> p) {
        List<Integer> key = List.of(number(p, "HP1BDR"), number(p, "HP1VST"), number(p, "HP1BJR"), number(p, "HP1NR"));
        String description = ACCOUNTS.get(key);
        if (description == null) {
            p.put("HP1RTC", "FIS0101");
            return;
        }
        p.put("HP1RTC", "");
        p.put("SRSTAT", "A");
        p.put("SRBDR", p.get("HP1BDR"));
        p.put("SRVST", p.get("HP1VST"));
        p.put("SRBJR", p.get("HP1BJR"));
        p.put("SRNR", p.get("HP1NR"));
        p.put("SROMS", description);
        p.put("SRVC", "EUR");
    }

    private static int number(Map<String, Object> p, String name) {
        return ((BigDecimal) p.get(name)).intValue();
    }
}
