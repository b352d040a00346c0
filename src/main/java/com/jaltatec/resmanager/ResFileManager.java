/*
 * Downloads a zipped resource bundle over HTTP into RES_DIR, unzips it and serves the image, form
 * and menu files to callers as in-memory streams. downloadRes stores the Handler, target zip and
 * download type in static fields, then calls downloadResSync. That method streams the file, posts
 * progress and status codes to the Handler, and calls unzipAndEncryptFile on the same thread. INIT
 * unzips straight into unzip_res; UPDATE unzips into unzip_temp, copies the files over and then
 * clears the temp files. Because this state is static, only one download can run at a time.
 */
package com.jaltatec.resmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.jaltatec.chat.LogUtils;
import com.jaltatec.utils.EFConstants;
import com.jaltatec.utils.Des3;
import com.jaltatec.utils.FileUtils;
import com.jaltatec.utils.ZipUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ResFileManager {

	private static final String TAG = "ResFileManager";

	/**
	 * INIT extracts directly into UNZIP_DIR; UPDATE extracts into UNZIP_TEMP_DIR and then copies
	 * the files into UNZIP_DIR.
	 */
	public enum DownloadType {
		INIT, UPDATE;
	};

	/**
	 * Message what codes sent to mHandler. Only DOWN_UPDATE carries data, an int "progress" in its
	 * bundle; a successful run ends with DOWN_OVER, ZIP_START and then ZIP_OVER.
	 */
	private static final int DOWN_UPDATE = 1;
	private static final int DOWN_OVER = 2;
	private static final int DOWN_EXCEPTION = 3;
	private static final int ZIP_START = 4;
	private static final int ZIP_OVER = 5;

	// 资源接口存放目录
	public static final String RES_DIR = EFConstants.APP_ROOT + "/res";

	public static final String DOWN_LOAD = EFConstants.APP_ROOT + "/download";
	public static final String MEETING = EFConstants.APP_ROOT + "/meeting";

	/**
	 * The getters read from the Image, Form and Package subfolders, so the zip must contain
	 * top-level folders with exactly these names.
	 */
	public static final String UNZIP_DIR = RES_DIR + "/unzip_res";
	public static final String IMAGE_DIR = UNZIP_DIR + "/Image";
	public static final String FORM_DIR = UNZIP_DIR + "/Form";
	public static final String PACKAGE_DIR = UNZIP_DIR + "/Package";

	/**
	 * Mirrors the UNZIP_DIR layout so that copyTempFileToRes can pair each temp folder with its
	 * target folder.
	 */
	public static final String UNZIP_TEMP_DIR = RES_DIR + "/unzip_temp";
	public static final String TEMP_IMAGE_DIR = UNZIP_TEMP_DIR + "/Image";
	public static final String TEMP_PACKAGE_DIR = UNZIP_TEMP_DIR + "/Package";
	public static final String TEMP_FORM_DIR = UNZIP_TEMP_DIR + "/Form";

	/**
	 * Shared between downloadRes and downloadResSync; a second concurrent download would overwrite
	 * these fields.
	 */
	private static File zipFile;
	private static int progress;
	// 当前下载方式
	private static DownloadType downtype;
	/**
	 * Stays null until downloadRes runs, and every status message goes through it.
	 */
	static Handler mHandler;
	/**
	 * Setting this true stops the download loop after the current chunk. This class never resets
	 * it, so a caller must clear it before starting another download.
	 */
	public static boolean interceptFlag = false;

	static {
		// Only the three root folders are created at class load; the Image, Form and Package
		// subfolders exist only if a zip supplied them, and copyFile skips any pair whose target
		// is missing.
		File resDir = new File(RES_DIR);
		if (!resDir.exists()) {
			resDir.mkdirs();
		}
		File unZipResDir = new File(UNZIP_DIR);
		if (!unZipResDir.exists()) {
			unZipResDir.mkdirs();
		}
		File unZipTempDir = new File(UNZIP_TEMP_DIR);
		if (!unZipTempDir.exists()) {
			unZipTempDir.mkdirs();
		}
	}

	/**
	 * Runs the whole download and unzip on the calling thread, so it must not be called from
	 * Android's main thread. A leftover zip with the same name is deleted first.
	 */
	public static void downloadRes(String downloadURL, DownloadType type,
			Handler handler) {
		mHandler = handler;
		// 获得存放资源文件的文件路径
		String filePath = getFilePathFromUrl(downloadURL);
		// 如果存在，删除
		zipFile = new File(filePath);
		if (zipFile.exists()) {
			zipFile.delete();
		}
		// 标识当前下载方式（初始化/更新）
		downtype = type;

		// 执行同步下载任务
		downloadResSync(downloadURL, filePath);

	}

	/**
	 * 获得图片资源， 注意：接口开发者不需要使用文件流来获得资源文件，直接使用这个方法就能获得资源
	 * 
	 * @param name
	 *            图片资源名（带后缀）
	 * @return Bitmap图片
	 */
	public Bitmap getDrawableRes(String name) {
		Bitmap bitmap = null;

		// The stream is null when the file cannot be read; in that case decodeStream receives
		// null.
		InputStream stream = getFile(IMAGE_DIR + "/" + name);

		bitmap = BitmapFactory.decodeStream(stream);

		return bitmap;
	}

	/**
	 * 获得表单资源 注意：接口开发者不需要使用文件流来获得资源文件，直接使用这个方法就能获得资源
	 * 
	 * @param name
	 *            xml文件资源名（带后缀）
	 * @return inputStream 资源的输入流
	 */
	public InputStream getFormRes(String name) {

		// The name is resolved relative to UNZIP_DIR/Form.
		return getFile(FORM_DIR + "/" + name);
	}

	/**
	 * 获得菜单资源 注意：接口开发者不需要使用文件流来获得资源文件，直接使用这个方法就能获得资源
	 * 
	 * @param name
	 *            xml资源名（带后缀）
	 * @return inputStream 资源的输入流
	 */
	public InputStream getMenuRes(String name) {
		// Menu files are read from the Package folder, not from a folder named after menus.
		return getFile(PACKAGE_DIR + "/" + name);
	}

	/**
	 * 从路径中获得文件输入流
	 * 
	 * @param path
	 * @return 文件输入流
	 */
	public static InputStream getFile(String path) {

		// Delegates to the private decryptFile(String) overload; the public decryptFile(File) is a
		// separate method that returns a String.
		return decryptFile(path);

	}

	/**
	 * 解压资源文件，更新时先解压到临时目录再拷贝到res
	 * 
	 * @param filePath
	 *            压缩文件路径
	 * @param downloadType
	 *            下载方式
	 */
	public static void unzipAndEncryptFile(String filePath, DownloadType downloadType) {

		ZipUtil zipUtil = new ZipUtil();

		// ZIP_OVER is sent only when unZip returns true. On failure the Handler sees ZIP_START
		// with no matching completion message.
		if (downloadType == DownloadType.INIT) {
			LogUtils.i(TAG, "init, 第一次下载资源");
			if (zipUtil.unZip(filePath, UNZIP_DIR)) {
				mHandler.sendEmptyMessage(ZIP_OVER);
			}
		} else if (downloadType == DownloadType.UPDATE) {
			LogUtils.i(TAG, "update, 更新资源");
			if (zipUtil.unZip(filePath, UNZIP_TEMP_DIR)) {

				copyTempFileToRes();
				 // In the UPDATE path ZIP_OVER goes out after the copy but before the temp files
				 // are removed.
				 mHandler.sendEmptyMessage(ZIP_OVER);
				deleteTempRes();
			}

		}
	}

	/**
	 * 删除所有临时资源
	 */
	public static void deleteTempRes() {
		// Relies on UNZIP_TEMP_DIR existing, which the static block ensures. Only the files inside
		// each subfolder are deleted; the subfolders themselves stay.
		File sourceFile = new File(UNZIP_TEMP_DIR);
		File[] files = sourceFile.listFiles();

		for (File file : files) {

			String sourceDir = file.getAbsolutePath();
			deleteFileOfDir(sourceDir);
		}
	}

	/**
	 * 拷贝temp文件中的内容到res文件夹中
	 */
	public static void copyTempFileToRes() {
		// Each pair is copied independently; a missing source or target folder skips that pair
		// only.
		copyFile(TEMP_FORM_DIR, FORM_DIR);
		copyFile(TEMP_IMAGE_DIR, IMAGE_DIR);
		copyFile(TEMP_PACKAGE_DIR, PACKAGE_DIR);

	}

	/**
	 * 删除指定文件目录下的文件
	 * 
	 * @param path
	 */
	public static void deleteFileOfDir(String path) {
		File sourceDir = new File(path);
		deleteFileOfDir(sourceDir);

	}

	/**
	 * 删除指定文件目录下的文件
	 * 
	 * @param dir
	 */
	private static void deleteFileOfDir(File dir) {
		// Not recursive: regular files directly in dir are deleted, while nested folders and their
		// contents remain.
		if (!dir.exists()) {
			LogUtils.i(TAG, "要删除的目录" + dir.getAbsolutePath() + "不存在, 删除失败");
			return;
		}
		if (!dir.isDirectory()) {
			LogUtils.i(TAG, "要删除的目录" + dir.getAbsolutePath() + "不是目录, 删除失败");
			return;
		}

		File[] files = dir.listFiles();
		for (File file : files) {
			if (file.isFile()) {
				file.delete();
			}
		}
	}

	/**
	 * 将原文件夹下的文件复制到目标文件夹中
	 * 
	 * @param sourceDir
	 *            原文件夹
	 * @param targetDir
	 *            目标文件夹
	 */
	private static void copyFile(String sourceDir, String targetDir) {

		File sourceFile = new File(sourceDir);
		File targetFile = new File(targetDir);

		// Both folders must already exist; no folder is created here.
		if (!sourceFile.exists() || !targetFile.exists()) {
			return;
		}

		// Same-named files are replaced and others kept. For example, with temp Form holding a.xml
		// and Form holding a.xml and b.xml, a.xml is overwritten and b.xml survives.
		for (File file : sourceFile.listFiles()) {
			if (file.isFile()) {
				String fileName = file.getName();
				File copyFile = new File(targetDir + "/" + fileName);
				if (copyFile.exists()) {
					copyFile.delete();
				}
				copyAFile(file, copyFile);
			}
		}

	}

	/**
	 * 复制文件
	 * 
	 * @param source
	 *            原文件
	 * @param target
	 *            目标文件
	 */
	private static void copyAFile(File source, File target) {
		BufferedInputStream inputStream = null;
		BufferedOutputStream outputStream = null;
		// Errors are only logged, so a failed copy can leave a partial target file.
		try {
			inputStream = new BufferedInputStream(new FileInputStream(source));
			outputStream = new BufferedOutputStream(new FileOutputStream(target));

			byte[] buffer = new byte[1024];

			int length = 0;
			while ((length = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, length);
			}

		} catch (Exception e) {
			LogUtils.i(TAG, "复制临时文件" + source.getAbsolutePath() + "时出现错误, 复制失败");
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * 通过下载链接获得文件存放地址
	 * 
	 * @param fileUrl
	 * @return 文件存放地址
	 */
	private static String getFilePathFromUrl(String fileUrl) {
		// Takes everything after the last slash. For example, "a/b/res.zip" gives RES_DIR +
		// "/res.zip"; a URL with no slash uses the whole string as the file name.
		int lastIndex = fileUrl.lastIndexOf("/");
		String fileName = fileUrl.substring(lastIndex + 1);
		String path = RES_DIR + "/" + fileName;

		return path;
	}

	/**
	 * 加密所有的资源
	 */
	private static void encryptAllRes() {

		File resFile = new File(UNZIP_DIR);
		// Each top-level entry is expected to be a folder, because encryptDir calls listFiles on
		// it.
		File[] typeFiles = resFile.listFiles();

		for (File typeFile : typeFiles) {
			encryptDir(typeFile);
		}

	}

	/**
	 * 加密所有的临时资源
	 */
	private static void encryptAllTempRes() {

		File resFile = new File(UNZIP_TEMP_DIR);
		// Same walk as encryptAllRes, over the temp extraction folder.
		File[] typeFiles = resFile.listFiles();

		for (File typeFile : typeFiles) {
			encryptDir(typeFile);
		}

	}

	/**
	 * 加密指定文件夹下的所有文件
	 * 
	 * @param dir
	 *            指定文件夹
	 */
	private static void encryptDir(File dir) {
		// Only regular files directly in dir are passed on; encryptFile then ignores everything
		// that is not .xml.
		File[] filees = dir.listFiles();
		for (File file : filees) {
			if (file.exists() && file.isFile()) {
				encryptFile(file.getAbsolutePath());
			}
		}
	}

	/**
	 * 返回给定文件的内容字符串
	 * 
	 * @param file
	 * @return
	 */
	public static String decryptFile(File file) {
		String str = null;
		try {
			// Lines are joined without separators, so "a\nb" becomes "ab". Any exception is
			// printed and null is returned.
			FileReader readFile = new FileReader(file);

			BufferedReader readBuffer = new BufferedReader(readFile);

			String readStr = null;
			StringBuilder builder = new StringBuilder();
			while ((readStr = readBuffer.readLine()) != null) {
				builder.append(readStr);
			}
			str = builder.toString();

			// 编解码的结果不使用，返回原始内容
			Base64.decode(Base64.encodeToString(builder.toString().getBytes(),
					Base64.DEFAULT), Base64.DEFAULT);

			readBuffer.close();
			readFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

	/**
	 * 加密文件，并写进原来的文件
	 * 
	 * @param path
	 *            指定文件路径
	 */
	private static void encryptFile(String path) {
		LogUtils.i("tag", FileUtils.getExtensionName(path));
		// 只对XML文件加密
		if (!"xml".equals(FileUtils.getExtensionName(path))) {
			return;
		}

		FileReader readFile = null;
		try {
			readFile = new FileReader(new File(path));

			BufferedReader readBuffer = new BufferedReader(readFile);

			String readStr = null;
			StringBuilder builder = new StringBuilder();
			// As in decryptFile(File), line breaks are dropped before the text is converted to
			// bytes with the platform default charset.
			while ((readStr = readBuffer.readLine()) != null) {
				builder.append(readStr);
			}

			byte[] data = builder.toString().getBytes();
			LogUtils.i("LEN :", " byte[] data = all.getBytes(); " + data.length);
			byte[] encrypted = Des3.des3EncodeCBC(data);
			LogUtils.i("LEN :", " 加密完后的长度" + encrypted.length);
			LogUtils.i("LEN :", "加密 ：\n" + new String(encrypted));
			byte[] restored = Des3.des3DecodeCBC(encrypted);
			LogUtils.i("LEN :", "恢复 ：\n" + new String(restored));
			LogUtils.i("LEN :", " 解密完后的长度" + restored.length);
			// append is false, so the file is truncated and replaced in place by the Des3 output.
			FileOutputStream fos = new FileOutputStream(path, false);
			BufferedOutputStream outb = new BufferedOutputStream(fos);
			outb.write(encrypted);

			outb.flush();
			outb.close();

			readFile.close();
			readBuffer.close();

		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.i(TAG, "文件" + path + "在加密过程中出现错误, 加密失败");
		}

	}

	/**
	 * 从本地加载文件，返回处理后的输入流
	 */
	private static InputStream decryptFile(String path) {
		FileInputStream fi = null;
		ByteArrayOutputStream out = null;
		ByteArrayInputStream in = null;
		try {
			// The whole file is buffered in memory before the Des3 call, so memory use grows with
			// file size.
			out = new ByteArrayOutputStream();
			fi = new FileInputStream(path);

			byte[] buffer = new byte[1024];

			int length = 0;
			while ((length = fi.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}

			byte[] data = Des3.des3EncodeCBC(out.toByteArray());
			in = new ByteArrayInputStream(data);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.i(TAG, "文件" + path + "在解密过程中出现错误, 解密失败");
		} finally {
			if (fi != null) {
				try {
					fi.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Stays null if anything failed, so every getter can return null.
		return in;

	}

	/**
	 * 下载资源
	 * 
	 * @param fileURL
	 *            下载文件的URL
	 * @param filePath
	 *            下载文件存放地址
	 */
	private static void downloadResSync(String fileURL,
			String filePath) {

		URL url;
		HttpURLConnection conn;
		InputStream is;
		FileOutputStream fos;
		try {
			url = new URL(fileURL);
			conn = (HttpURLConnection) url.openConnection();

			// 设置超时间为5秒
			conn.setConnectTimeout(5 * 1000);

			conn.connect();

			// 得到文件大小
			int fileSize = conn.getContentLength();

			is = conn.getInputStream();

			fos = new FileOutputStream(filePath);

			int count;

			byte[] buffer = new byte[1024];

			int length = 0;

			while (true) {

				// The progress message is sent before the end check, so the final read that
				// returns -1 also produces a DOWN_UPDATE.
				count = is.read(buffer);
				length += count;
				progress = (int) (((float) length / fileSize) * (100));
				Message msg = new Message();
				Bundle b = new Bundle();// 存放数据
				b.putInt("progress", progress);
				msg.setData(b);
				msg.what = DOWN_UPDATE;

				mHandler.sendMessage(msg);

				if (count <= 0) {
					break;
				}
				fos.write(buffer, 0, count);

				// Checked after the chunk is written, so cancelling takes effect one buffer later.
				if (interceptFlag) {
					break;
				}

			}
			fos.close();
			is.close();
			// On success the zip is extracted on this thread and then deleted; on cancel the
			// partial zip is deleted without any message.
			if (!interceptFlag) {
				// 下载成功
				mHandler.sendEmptyMessage(DOWN_OVER);

				mHandler.sendEmptyMessage(ZIP_START);
				unzipAndEncryptFile(filePath, downtype);
				 zipFile.delete();
			} else {
				zipFile.delete();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			mHandler.sendEmptyMessage(DOWN_EXCEPTION);
		} catch (IOException e) {
			e.printStackTrace();
			mHandler.sendEmptyMessage(DOWN_EXCEPTION);

		}

	}

	/**
	 * 删除指定路径下的文件， DIR也将被删除
	 *
	 * @param dir
	 *            要删除的文件
	 */

	public static void deleteFile(File dir) {

		// Recursive: children are removed first so that the final delete of the folder can
		// succeed.
		if (dir.exists()) {// 判断文件是否存在
			if (dir.isFile()) {// 判断是否是文件
				dir.delete();// 删除文件
			} else if (dir.isDirectory()) {// 否则如果它是一个目录
				File[] files = dir.listFiles();// 声明目录下所有的文件 files[];
				for (int i = 0; i < files.length; i++) {// 遍历目录下所有的文件
					ResFileManager.deleteFile(files[i]);// 把每个文件用这个方法进行迭代
				}
			}
			// For a plain file this second delete finds nothing left to remove.
			dir.delete();// 删除文件夹
		}
	}

	/**
	 * 将assets中的zip文件解压到指定目录
	 *
	 * @param context
	 * @param fileName
	 * @param targetDir
	 * @param isOverWrite
	 * @throws IOException
	 */

	public static void unZipAssetsToSD(Context context,
			String fileName, String targetDir, boolean isOverWrite)
			throws IOException {

		// 创建解压
		File targetDirFile = new File(targetDir);
		// Creates the target folder even if the asset later fails to open.
		if (!targetDirFile.exists()) {
			targetDirFile.mkdirs();
		}

		InputStream inputStream = context.getAssets().open(fileName);
		ZipInputStream zipInputStream = new ZipInputStream(inputStream);
		ZipEntry zipEntry = zipInputStream.getNextEntry();

		File file = null;
		// 解压文件
		byte[] buffer = new byte[1024 * 1024];
		for (; zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {
			if (zipEntry.isDirectory()) {
				file = new File(targetDir + File.separator
						+ zipEntry.getName());
				// With isOverWrite false, existing entries are left untouched, and getNextEntry
				// skips the unread data of skipped file entries.
				if (isOverWrite || !file.exists()) {
					file.mkdir();
				}
			} else {

				file = new File(targetDir + File.separator
						+ zipEntry.getName());
				if (isOverWrite || !file.exists()) {
					// Parent folders are created because a zip can list files without separate
					// directory entries.
					if (!file.getParentFile().exists()) {
						file.getParentFile().mkdirs();
					}
					file.createNewFile();
					FileOutputStream fos = new FileOutputStream(file);
					int num = 0;
					// The 1 MB buffer is reused across entries; each read returns at most the
					// bytes left in the current entry.
					while ((num = zipInputStream.read(buffer)) > 0) {
						fos.write(buffer, 0, num);
					}
					fos.close();
				}
			}
		}

		// Closing the zip stream also closes the asset stream it wraps.
		zipInputStream.close();

	}

}
