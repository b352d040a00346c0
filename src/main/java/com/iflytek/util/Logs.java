/*
 * Logs messages to Android logcat and, when saving is on, appends each one as a timestamped line
 * to a rolling text file. Writes go through writeFile under a lock, and once the bytes written
 * pass the size limit it closes the file and opens a new one named by the current second.
 * setSaveFlag opens the first file, and closeFile releases it.
 */
package com.iflytek.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logs {
	private static final String TAG = "Logs";

	private static final String DEVIDER = "/";

	/**
	 * Limit in bytes, compared with mFileSize, which counts the UTF-8 bytes written to the current
	 * file.
	 */
	private static int fileSize = 2000000;
	private static int mFileSize;
	private static RandomAccessFile mFileAccess;
	private static String mLogPath;

	private static boolean perfFlag;
	private static boolean printFlag = true;
	private static boolean saveFlag = true;

	private static Object lock = new Object();

	public static void setFileSize(int fileSize) {
		Logs.fileSize = fileSize;
	}

	public static void setPerfFlag(boolean perfFlag) {
		Logs.perfFlag = perfFlag;
	}

	public static void setPrintFlag(boolean printFlag) {
		Logs.printFlag = printFlag;
	}

	/**
	 * A file is opened only if none is open yet, so a later call with a new path keeps writing to
	 * the old file. Until this or openFile runs, writeFile returns early even though saveFlag
	 * starts true.
	 */
	public static void setSaveFlag(boolean saveFlag, String logPath) {
		Logs.saveFlag = saveFlag;
		Logs.mLogPath = logPath;
		if (Logs.saveFlag && Logs.mFileAccess == null) {
			Logs.openFile();
		}
	}

	/**
	 * Returns the logcat result, or 0 when printing is off.
	 */
	public static int v(String tag, String msg) {
		int result = 0;
		if (printFlag)
			result = Log.v(tag, msg);
		if (saveFlag)
			writeFile(tag, msg, "v");
		return result;
	}

	public static int d(String tag, String msg) {
		int result = 0;
		if (printFlag)
			result = Log.d(tag, msg);
		if (saveFlag)
			writeFile(tag, msg, "d");
		return result;
	}

	public static int i(String tag, String msg) {
		int result = 0;
		if (printFlag)
			result = Log.i(tag, msg);
		if (saveFlag)
			writeFile(tag, msg, "i");
		return result;
	}

	public static int w(String tag, String msg) {
		int result = 0;
		if (printFlag)
			result = Log.w(tag, msg);
		if (saveFlag)
			writeFile(tag, msg, "w");
		return result;
	}

	public static int e(String tag, String msg) {
		int result = 0;
		if (printFlag)
			result = Log.e(tag, msg);
		if (saveFlag)
			writeFile(tag, msg, "e");
		return result;
	}

	/**
	 * Uses a "test" directory under external storage unless mLogPath is non-empty; mkdir creates
	 * only the last directory level. If the open fails, mFileAccess keeps its previous value.
	 */
	public static void openFile() {
		String path = Environment.getExternalStorageDirectory().getPath()
				+ DEVIDER + "test";
		if (!TextUtils.isEmpty(mLogPath)) {
			path = mLogPath;
		}
		File sdDir = new File(path);
		if (!sdDir.exists()) {
			sdDir.mkdir();
		}
		path += "/Log_" + getDateTime() + ".txt";
		try {
			File f = new File(path);
			if (f.isFile() && f.exists()) {
				f.delete();
			}
			mFileAccess = new RandomAccessFile(path, "rw");
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());
		}
	}

	public static void writeFile(String tag, String msg, String priority) {
		if (mFileAccess == null) {
			return;
		}
		synchronized (lock) {
			try {
				byte[] b = rebuildLogData(tag, msg, priority).getBytes("utf-8");
				int len = b.length;
				// The size check comes before the write, so a file can overshoot by one line. For
				// example, with a limit of 2000000 and 1999990 bytes written, a 50-byte line
				// brings the count to 2000040, and only the next call rolls over.
				if (mFileSize > fileSize) {
					closeFile();
					openFile();
					mFileSize = 0;
					if (mFileAccess == null) {
						return;
					}
				}
				mFileSize += len;
				mFileAccess.write(b, 0, len);
			} catch (IOException e) {
				Log.e(TAG, e.toString());
			}
		}
	}

	/**
	 * Synchronizes on the class, not on lock, and does nothing at all while saveFlag is false.
	 */
	public synchronized static void closeFile() {
		if (!saveFlag) {
			return;
		}
		if (mFileAccess != null)
			try {
				mFileAccess.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				mFileAccess = null;
			}
	}

	public static String getDateTime() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdf.format(date);
	}

	public static RandomAccessFile getAccessFile() {
		return mFileAccess;
	}

	private static String rebuildLogData(String tag, String msg,
			String priority) {
		// Produces lines such as "[time][tag][d]message" ending in a newline.
		return "[" + getLogTime() + "]" + "[" + tag + "]" + "[" + priority
				+ "]" + msg + "\n";
	}

	private static String getLogTime() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss SSS");
		return sdf.format(date);
	}

	/**
	 * Logs under the tag "PREF" the milliseconds elapsed since startTime, and only when perfFlag
	 * is set; result below always logs.
	 */
	public static void perf(long startTime, String msg) {
		if (perfFlag)
			d("PREF", "[" + (System.currentTimeMillis() - startTime) + "]" + msg);
	}

	public static void result(long startTime, String msg) {
		d("RESULT", "[" + (System.currentTimeMillis() - startTime) + "]" + msg);
	}

	/**
	 * Prints the stack trace to standard error only, without logcat or the log file.
	 */
	public static void e(Throwable throwable) {
		if (throwable != null)
			throwable.printStackTrace();
	}
}
