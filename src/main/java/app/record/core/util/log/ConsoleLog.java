package app.record.core.util.log;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording app's operation log: each line goes, with its level, to every reporter added
 * (logcat, the log file). The device info set at start heads the file reporter's lines.
 */
public class ConsoleLog {
    public static final ConsoleLog INSTANCE = new ConsoleLog();
    public static final List<Reporter> reporters = new ArrayList<>();
    public static String deviceInfo = "";

    /** Where a log line goes. */
    public interface Reporter {
        void report(String level, String msg);
    }

    public static synchronized void addReporter(Reporter reporter) {
        reporters.add(reporter);
    }

    public static void setDeviceInfo(String info) {
        deviceInfo = info;
    }

    public static void print(String msg) {
        report("P", msg);
    }

    public static void log(String msg) {
        report("D", msg);
    }

    public static void info(String msg) {
        report("I", msg);
    }

    public static void error(String msg) {
        report("E", msg);
    }

    private static synchronized void report(String level, String msg) {
        for (Reporter reporter : reporters) {
            reporter.report(level, String.valueOf(msg));
        }
    }
}
