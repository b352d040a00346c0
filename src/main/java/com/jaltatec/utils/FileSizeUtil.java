/*
 * Measures a file or a whole directory tree in bytes and converts the total either to a number in
 * a chosen unit or to a display string with a unit picked from its size. Both public entry points
 * choose directory or file measurement, catch and log any failure, then format whatever total was
 * reached, which is 0 if the measurement threw. The size of a single file comes from its input
 * stream's available count. A missing file is created empty rather than reported as an error.
 */
package com.jaltatec.utils;

import java.io.File;
import java.io.FileInputStream;

/**
 *获取指定文件或目录大小,返回具体的大小数值
 */
public class FileSizeUtil {
    //规定文件容量的大小类型
    public final static int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public final static int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public final static int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public final static int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值


    /**
     * 获取指定文件或目录的大小，按指定的大小类型返回
     *
     * @param path 文件路径
     * @param sizeType 大小类型
     * @return
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        File file=new File(path);
        long blockSize=0;
        try {
            if(file.isDirectory()){
                // Sums the whole tree recursively.
                blockSize = getFileSizes(file);
            }else{
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.jaltatec.chat.LogUtils.e("获取文件大小","获取失败!");
        }
        // An unknown sizeType makes the formatter return 0.
        return FormetFileSize(blockSize, sizeType);
    }


    /**
     * 获取指定文件或目录的大小(自动转换为对应的带单位的字符串，直接显示在界面上)(单位byte)
     *
     * @param path
     * @return
     */
    public static String getAutoFileOrFilesSize(String path) {
        File file = new File(path);//指定的文件
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.jaltatec.chat.LogUtils.e("获取文件大小", "获取失败!");
        }
        // Here the unit is chosen from the byte count instead of by the caller.
        return FormetFileSize(blockSize);
    }

    /**
     * 获取文件指定文件的大小，文件不存在时创建该文件
     * @return
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            // The size is taken as the stream's available byte count, and the finally block closes
            // the stream even if that call throws.
            FileInputStream fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            // Asking for the size of a missing path creates an empty file there and reports 0.
            file.createNewFile();
            com.jaltatec.chat.LogUtils.e("获取文件大小","文件不存在!");
        }
        return size;
    }


    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // Recurses into subdirectories and adds up each file's size, so an empty directory totals
        // 0.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }
    /**
     * 转换文件大小
     *
     * @return
     */
    private static String FormetFileSize(long fileS) {
        CommonDecimalFormat df = new CommonDecimalFormat("#.00");
        String fileSizeString = "";
        // Zero gets its own branch so it reads "0B" instead of going through the pattern.
        if (fileS ==0) {
            fileSizeString = "0B";
        }else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            // The thresholds are powers of 1024. For example, 1536 bytes falls here: 1536 / 1024 =
            // 1.5, which is formatted with "#.00" and suffixed "KB".
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 转换文件大小,指定转换的类型
     *
     * @param fileS
     * @param sizeType
     * @return
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        CommonDecimalFormat df = new CommonDecimalFormat("#.00");
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                // Each case formats with "#.00" and parses the text back, so the double is rounded
                // to two decimals; e.g. 1536 bytes as SIZETYPE_KB yields 1.5.
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }


}
