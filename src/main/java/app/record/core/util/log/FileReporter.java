package app.record.core.util.log;

import app.ble.control.Logger2;

import com.sydalix.record.RecordSdkConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Appends ConsoleLog lines to console.log in the log folder (Logger2.logPath, else the SDK root
 * folder); nothing is written while neither is set.
 */
public class FileReporter implements ConsoleLog.Reporter {

    @Override
    public void report(String level, String msg) {
        String dir = Logger2.logPath != null ? Logger2.logPath : RecordSdkConfig.rootPath;
        if (dir == null || !Logger2.createDir(dir)) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        try (FileWriter writer = new FileWriter(new File(dir, "console.log"), true)) {
            writer.write(time + " " + level + " [" + ConsoleLog.deviceInfo + "] " + msg + "\n");
        } catch (IOException e) {
            Logger2.logError("FileReporter", e);
        }
    }
}
