/*
 * Downloads a zip resource bundle over HTTP into RES_DIR, reports progress and stage changes to a
 * caller-supplied Handler, and unpacks the bundle. An INIT download is unpacked straight into
 * UNZIP_DIR. An UPDATE download goes through UNZIP_TEMP_DIR, is copied over the live Form, Image
 * and Package directories, and the temp files are then cleared. Reads of unpacked files go through
 * getFile, which loads the whole file and passes it through Des3 before returning an in-memory
 * stream. mHandler, downtype and zipFile are static and overwritten by every downloadRes call, so
 * all later steps of that call read the values it set.
 */
package com.landalin.oldbasemodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.landalin.oldbasemodule.util.AppConstant;
import com.landalin.oldbasemodule.util.Des3;
import com.landalin.oldbasemodule.util.FileUtils;
import com.landalin.oldbasemodule.util.ZipUtil;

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
     * Message.what codes sent to mHandler: DOWN_UPDATE carries "progress" in its Bundle, the rest
     * are empty messages; ZIP_START is sent just before unzipping and ZIP_OVER only when the unzip
     * reports success.
     */
    private static final int DOWN_UPDATE = 1;		//(显示进度条)
    private static final int DOWN_OVER = 2;			//（显示进度100%，结束）
    private static final int DOWN_EXCEPTION = 3;	//（下载异常）
    private static final int ZIP_START = 4;			//（解压加密开始）
    private static final int ZIP_OVER = 5;			//（解压加密结束）
    /**
     * Replaced on every downloadRes call and used by every later step of that download.
     */
    static Handler mHandler;
    /**
     * Whole percent of bytes read over the reported content length, e.g. 512 of 2048 bytes gives
     * 25.
     */
    private static int progress;// 下载进度
    /**
     * Chooses the unzip branch in unzipAndEncryptFile once the download loop ends.
     */
    private static DownloadType downtype;
    /**
     * Deleted after the download loop whether the download finished or was cancelled.
     */
    private static File zipFile;

    public static final String DOWN_LOAD = AppConstant.APP_ROOT + "/download";
    public static final String RES_DIR = AppConstant.APP_ROOT + "/res";
    public static final String MEETING = AppConstant.APP_ROOT + "/meeting";
    public static final String UNZIP_DIR = RES_DIR + "/unzip_res";//解压之后文件
    public static final String IMAGE_DIR = UNZIP_DIR + "/Image";
    public static final String FORM_DIR = UNZIP_DIR + "/Form";
    public static final String PACKAGE_DIR = UNZIP_DIR + "/Package";
    public static final String PACKAGE_EN_DIR = UNZIP_DIR + "/ENPackage";

    public static final String UNZIP_TEMP_DIR = RES_DIR + "/unzip_temp";//解压之后的临时文件
    public static final String TEMP_IMAGE_DIR = UNZIP_TEMP_DIR + "/Image";
    public static final String TEMP_PACKAGE_DIR = UNZIP_TEMP_DIR + "/Package";
    public static final String TEMP_FORM_DIR = UNZIP_TEMP_DIR + "/Form";
    /**
     * Checked after each written buffer; true stops the loop and deletes the partial zip without
     * unzipping. Nothing here sets it back to false, so callers must clear it before the next
     * download.
     */
    public static boolean interceptFlag = false;// 用户取消下载

    static {
        // Runs once on class load so later writes under these paths have existing parents; mkdirs
        // also creates any missing ancestors.
        File resfile = new File(RES_DIR);    //资源
        if (!resfile.exists()) {
            resfile.mkdirs();
        }

        File resUnzip = new File(UNZIP_DIR); //解压
        if (!resUnzip.exists()) {
            resUnzip.mkdirs();
        }

        File resTempUnzip = new File(UNZIP_TEMP_DIR);    //升级解压
        if (!resTempUnzip.exists()) {
            resTempUnzip.mkdirs();
        }

    }

    public enum DownloadType {
        INIT, UPDATE
    }

    /**
     * Blocks the calling thread for the whole download and unzip, because downloadResSync does its
     * network and file work directly. The handler and type are stored before the download starts
     * because the later steps read them from the static fields.
     */
    public static void downloadRes(String url, DownloadType type, Handler handler) {
        mHandler = handler;
        String filePath = getFilePathFromUrl(url);
        zipFile = new File(filePath); //资源
        if (zipFile.exists()) {
            zipFile.delete();
        }
        downtype = type;
        downloadResSync(url, filePath);
    }

    /**
     * 获取资源中的图片
     *
     * @param name
     * @return
     */
    public Bitmap getDrawableRes(String name) {
        // The name is appended as given, so it may contain a subpath below IMAGE_DIR.
        String path = IMAGE_DIR + "/" + name;
        return BitmapFactory.decodeStream(getFile(path));
    }

    /**
     * 获取form中的文件
     *
     * @param name
     * @return
     */
    public InputStream getFormRes(String name) {
        String path = FORM_DIR + "/" + name;
        return getFile(path);
    }

    /**
     * Reads from PACKAGE_DIR only; PACKAGE_EN_DIR is not used by these getters.
     */
    public InputStream getMenuRes(String name) {
        String path = PACKAGE_DIR + "/" + name;
        return getFile(path);
    }

    /**
     * 获取文件输入流
     *
     * @param path 文件在文件系统中的路径
     */
    public static InputStream getFile(String path) {
        // The whole file is held in memory; the result is null when reading or the Des3 step
        // throws, because decryptFile catches and logs the exception.
        return decryptFile(path);
    }

    /**
     * 解压加密文件
     *
     * @param filePath 文件路径
     */
    public static void unzipAndEncryptFile(String filePath, DownloadType type) {
        // INIT writes over the live directory in one step; UPDATE unpacks into the temp tree
        // first, so the live files change only after the unzip succeeds. When unZip returns false
        // no ZIP_OVER is sent and the handler gets no end message.
        ZipUtil ziputil = new ZipUtil();
        if (type == DownloadType.INIT) {             //第一次下载资源文件, 用UNZIP_DIR目录
            Log.i(TAG, "init, 第一次下载资源");
            if (ziputil.unZip(filePath, UNZIP_DIR)) {  //解压的文件是zip里面的文件
                mHandler.sendEmptyMessage(ZIP_OVER);
            }
        } else if (type == DownloadType.UPDATE) {    //资源升级
            Log.i(TAG, "update, 更新资源");
            if (ziputil.unZip(filePath, UNZIP_TEMP_DIR)) {
                // Must run before deleteTempRes, which clears the files this copies.
                copyTempFileToRes();  //将所有临时文件复制到正式目录
                mHandler.sendEmptyMessage(ZIP_OVER);
                deleteTempRes();// 删除临时资源
            }
        }
    }

    /**
     * Clears the files inside each first-level entry of UNZIP_TEMP_DIR; the subdirectories and
     * anything nested deeper stay, and plain files at the temp root are only logged by
     * deleteFileOfDir.
     */
    public static void deleteTempRes() {
        File tempFiles = new File(UNZIP_TEMP_DIR);
        File[] listFiles = tempFiles.listFiles();
        for (File file : listFiles) {
            ResFileManager.deleteFileOfDir(file.getAbsolutePath());// 删除目录内容
        }
    }

    //升级后紧跟着将临时文件复制到正式文件中
    public static void copyTempFileToRes() {
        // Only files directly inside these three folders are copied, nested folders are skipped by
        // copyFile, and ENPackage is not copied.
        copyFile(TEMP_FORM_DIR, FORM_DIR);
        copyFile(TEMP_IMAGE_DIR, IMAGE_DIR);
        copyFile(TEMP_PACKAGE_DIR, PACKAGE_DIR);
    }

    /**
     * 删除形参对应目录下的所有文件(不删除目录)
     *
     * @param dirPath 具体删除的目录路径(不存在或非目录时只记录日志)
     */
    public static void deleteFileOfDir(String dirPath) {
        deleteFileOfDir(new File(dirPath));
    }

    /**
     * Not recursive: files in subdirectories are left in place.
     */
    private static void deleteFileOfDir(File file) {
        // 删除文件的前提是文件存在且为目录
        if (!file.exists()) {
            Log.i(TAG, "要删除的目录" + file.getAbsolutePath()
                    + "不存在, 删除失败");
            return;
        }
        if (!file.isDirectory()) {
            Log.i(TAG, "要删除的目录" + file.getAbsolutePath()
                    + "不是目录, 删除失败");
            return;
        }
        File[] files = file.listFiles();
        for (File cfile : files) {
            // 只删除文件, 子目录保留
            if (cfile.isFile()) {
                cfile.delete();
            }
        }
    }

    /**
     * Copies each regular file of orgFilePath into dstDirPath, deleting a same-named target first.
     * Nothing happens when either directory is missing, so an update only lands in live folders
     * that an earlier unzip created.
     */
    private static void copyFile(String orgFilePath, String dstDirPath) {
        File orgFile_dir = new File(orgFilePath);
        File dstFile_dir = new File(dstDirPath);
        if (!orgFile_dir.exists() || !dstFile_dir.exists()) {
            return;
        } else {
            File[] listFiles = orgFile_dir.listFiles();
            for (File file : listFiles) {
                if (!file.isFile()) {
                    continue;
                }
                String fileName = file.getName();
                File newDst = new File(dstDirPath + "/" + fileName);
                if (newDst.exists()) {
                    newDst.delete();
                }
                copyAFile(file, newDst);
            }
        }
    }

    /**
     * 实现文件的复制
     *
     * @param orgFile 复制文件源文件路径
     * @param newDst  复制目标文件
     */
    private static void copyAFile(File orgFile, File newDst) {
        // Copies in 1 KB chunks; on a failure the partly written target stays in place and is only
        // logged. Each stream is closed in its own try so one close failing does not skip the
        // other.
        BufferedInputStream bin = null;
        BufferedOutputStream bos = null;
        try {
            bin = new BufferedInputStream(new FileInputStream(orgFile));
            bos = new BufferedOutputStream(new FileOutputStream(newDst));
            byte[] by = new byte[1024];
            int len = 0;
            while ((len = bin.read(by)) != -1) {
                bos.write(by, 0, len);
            }
        } catch (Exception e) {
            Log.i(TAG, "复制临时文件" + orgFile.getAbsolutePath() + "时出现错误, 复制失败");
            e.printStackTrace();
        } finally {
            if (bin != null) {
                try {
                    bin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The saved name is the text after the last slash, e.g. a URL ending in "/pkg/res.zip" gives
     * RES_DIR + "/res.zip"; a URL ending in a slash gives the directory path itself.
     */
    private static String getFilePathFromUrl(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String filePath = RES_DIR + "/" + fileName;
        return filePath;
    }

    /* ---------------加密相关 ,静态成员----------------*/
    private static void encryptAllRes() {
        File resFile = new File(UNZIP_DIR);
        File[] listFiles = resFile.listFiles();
        for (File file : listFiles) {
            // 加密某个文件夹的所有文件
            encryptDir(file);
        }
    }

    private static void encryptAllTempRes() {
        File resFile = new File(UNZIP_TEMP_DIR);
        File[] listFiles = resFile.listFiles();
        for (File file : listFiles) {
            // 加密某个文件夹的所有文件
            encryptDir(file);
        }
    }

    /**
     * 加密dir目录里所有的文件
     */
    private static void encryptDir(File dir) {
        // Only files directly in dir are handled; files in nested folders are left untouched.
        File[] listFiles = dir.listFiles();
        for (File file : listFiles) {
            // 如果是文件则加密, 如果是文件夹则继续循环
            if (file.exists() && file.isFile()) {
                encryptFile(file.getAbsolutePath());
            }
        }
    }

    /**
     * Reads the file as text line by line and joins the lines without separators, so line breaks
     * are lost; returns null when reading fails.
     */
    public static String decryptFile(File file) {
        String result = null;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader(file);
            br = new BufferedReader(fr);
            String readLine = null;
            StringBuilder sb = new StringBuilder();
            while ((readLine = br.readLine()) != null) {
                sb.append(readLine);
            }
            result = sb.toString();
            String encodeToString = Base64.encodeToString(sb.toString()
                    .getBytes(), 0);
            byte[] decode2 = Base64.decode(encodeToString, 0);
            br.close();
            fr.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 加密文件
     *
     * @param path 文件路径
     */
    private static void encryptFile(String path) {
        // Only files with an xml extension are changed. The text is read with line breaks dropped,
        // run through Des3.des3EncodeCBC, and the output overwrites the file; the des3DecodeCBC
        // round trip is only logged and is not written.
        Log.i("tag", FileUtils.getExtensionName(path));
        //只加密.xml文件
        if (!"xml".equals(FileUtils.getExtensionName(path))) {
            return;
        }
        FileReader fr = null;
        BufferedReader br = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fr = new FileReader(new File(path));
            br = new BufferedReader(fr);
            String readLine = null;
            StringBuilder sb = new StringBuilder();
            while ((readLine = br.readLine()) != null) {
                sb.append(readLine);
            }

            byte[] data = sb.toString().getBytes();
            Log.i("LEN :", " byte[] data = all.getBytes(); "+data.length);
            /**
             * 加密
             */
            byte[] result = Des3.des3EncodeCBC(data);
            Log.i("LEN :", " 加密完后的长度"+result.length);
            Log.i("LEN :", "加密 ："+"\n"+new String(result));

            /**
             * 解密
             */
            byte[] decryResult = Des3.des3DecodeCBC(result);
            Log.i("LEN :", "恢复 ："+"\n"+new String(decryResult));
            Log.i("LEN :", " 解密完后的长度"+decryResult.length);

            // Append mode false truncates the original before the bytes are written.
            fos = new FileOutputStream(path, false); // 如果存在会覆盖之前的内容

            bos = new BufferedOutputStream(fos);
            bos.write(result);
            bos.flush();
            bos.close();
            fr.close();
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "文件" + path + "在加密过程中出现错误, 加密失败");
        }
    }

    /**
     * 解密文件
     *
     * @param path
     * @return
     */
    private static InputStream decryptFile(String path) {
        // Reads all bytes of path, passes them through Des3.des3EncodeCBC, and wraps the output in
        // a ByteArrayInputStream; any exception is logged and null is returned.
        InputStream result = null;
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            fis = new FileInputStream(path);
            byte[] by = new byte[1024];
            int len = 0;
            while ((len = fis.read(by)) != -1) {
                baos.write(by, 0, len);
            }
            byte[] desDec = Des3.des3EncodeCBC(baos.toByteArray());
            result = new ByteArrayInputStream(desDec);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "文件" + path + "在解密过程中出现错误, 解密失败");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /* ---------------加密相关 ,静态成员结束----------------*/

    /**
     * 同步代码
     *
     * @param url 下载资源的网络路径
     * @param filePath 下载文件的保存路径
     */
    private static void downloadResSync(String url, String filePath) {
        try {
            URL Url = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) Url.openConnection();
            conn.connect();
            conn.setConnectTimeout(5000);
            int fileSize = conn.getContentLength();//获取网络资源的字节长度
            InputStream is = conn.getInputStream();
            FileOutputStream fos = new FileOutputStream(filePath);
            int downLoadFileSize = 0;// 一共下载了多少

            byte[] buffer = new byte[1024];
            int length = 0;// 本次读取的字节数
            do {
                length = is.read(buffer);
                downLoadFileSize += length;
                // Float division keeps fractions until the cast, e.g. 2048 of 4096 bytes gives 50.
                progress = (int) (((float) downLoadFileSize / (float) fileSize) * 100);
                Message msg = new Message();
                Bundle msgBundle = new Bundle();
                msgBundle.putInt("progress", progress);
                msg.setData(msgBundle);// 通过msg传递进度
                msg.what = DOWN_UPDATE;
                mHandler.sendMessage(msg);
                // The update is sent before this check, so the last read, which returns -1, also
                // produces a message.
                if (length <= 0) {
                    break;
                }
                fos.write(buffer, 0, length);
                // 取消下载
            } while (!interceptFlag);
            fos.close();
            is.close();
            if (!interceptFlag) {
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
     * Deletes children before their parent because File.delete fails on a non-empty directory; a
     * missing path is a no-op.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }//end of if 文件存在
    }//end of delete file

    /**
     * 解压assets的zip压缩文件到指定目录
     *
     * @param context       上下文对象
     * @param assetName     压缩文件名
     * @param outputDirectory     输出目录
     * @param isReWrite     是否覆盖
     * @throws IOException
     */
    public static void unZipAssetsToSD(Context context, String assetName, String outputDirectory,
                                       boolean isReWrite) throws IOException {
        // 创建解压目标目录
        File file = new File(outputDirectory);
        // 如果不存在，则创建
        if (!file.exists()) {
            file.mkdirs();
        }
        // 打开压缩文件
        InputStream inputStream = context.getAssets().open(assetName);
        // Entries are handled in archive order, with each name joined to outputDirectory as given.
        // With isReWrite false, existing files are skipped without reading their bytes, and
        // getNextEntry moves past the unread data.
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        // 读取一个进入点
        ZipEntry zipEntry = zipInputStream.getNextEntry();
        // 使用1Mbuffer
        byte[] buffer = new byte[1024 * 1024];
        // 解压时字节计数
        int count = 0;
        // 如果进入点为空说明已经遍历完所有压缩包中文件和目录
        while (zipEntry != null) {
            // 如果是一个目录
            if (zipEntry.isDirectory()) {
                file = new File(outputDirectory + File.separator + zipEntry.getName());
                // 文件需要覆盖或者是文件不存在
                if (isReWrite || !file.exists()) {
                    file.mkdir();
                }
            } else {
                // 如果是文件
                file = new File(outputDirectory + File.separator + zipEntry.getName());
                // 文件需要覆盖或者文件不存在，则解压文件
                if (isReWrite || !file.exists()) {
                    // A file entry can come before its directory entry, or have none, so the
                    // parents are created here.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                    // 将压缩文件内容写入到这个文件中
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // ZipInputStream returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry.
                    while ((count = zipInputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, count);
                    }
                    fileOutputStream.close();
                }
            }
            // 定位到下一个文件入口
            zipEntry = zipInputStream.getNextEntry();
        }
        zipInputStream.close();
    }

}
