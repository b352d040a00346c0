// Stand-in for Logan (com.dianping.logan, not served): appends log lines ({"c":content,"f":level,"l":time}) to one
// file per day under <java.io.tmpdir>/logan (the app's cache dir on Android) and hands chosen days' files to a
// SendLogRunnable on a background thread; today's file is sent as a ".copy".
package com.dianping.logan;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Logan {
    private static final StringBuilder pending = new StringBuilder();

    private Logan() {
    }

    static File directory() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "logan");
        dir.mkdirs();
        return dir;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** queues one line of the given level */
    public static void w(String log, int type) {
        try {
            String line = new JSONObject().put("c", log).put("f", type).put("l", System.currentTimeMillis()).toString();
            synchronized (pending) {
                // Lines stay only in this in-memory buffer until f() or s() runs, so lines not yet
                // flushed are lost when the process ends. Logan itself writes each line on its own
                // worker thread into an mmap cache, compressed and encrypted.
                pending.append(line).append('\n');
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** writes the queued lines to today's file */
    public static void f() {
        String lines;
        synchronized (pending) {
            lines = pending.toString();
            pending.setLength(0);
        }
        if (lines.isEmpty()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(directory(), today()), true)) {
            out.write(lines.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** sends the files of the given days (yyyy-MM-dd) that exist */
    public static void s(String[] dates, final SendLogRunnable runnable) {
        f();
        final List<File> files = new ArrayList<>();
        try {
            for (String date : dates) {
                File file = new File(directory(), date);
                if (!file.exists()) {
                    continue;
                }
                if (date.equals(today())) {
                    File copy = new File(directory(), date + ".copy");
                    Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    files.add(copy);
                } else {
                    files.add(file);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        new Thread(() -> {
            for (File file : files) {
                runnable.sendLog(file);
            }
        }, "logan-send").start();
    }
}
