/*
 * Saves a main-program XML as UTF-8 in app_frame.xml, inside a folder named by the app account id,
 * for example <apps path>/12/app_frame.xml, and replaces any earlier file.
 */
package com.jaltatec.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 应用号的主程序表单：服务器推来的主程序 XML 存到该应用号的目录，即脚本请求读取的框架文件 app_frame.xml。
 */
public class EFAppAccountFormUtils {
    public static final String MAIN_FILE = "app_frame.xml";

    public static void saveMainData(String xml, int appAccountId) {
        File dir = new File(EFAppAccountUtils.getAppAccountAppsPath(), String.valueOf(appAccountId));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, MAIN_FILE))) {
            out.write(xml.getBytes("UTF-8"));
        } catch (IOException e) {
            // Write failures are only printed, and the method returns normally either way.
            e.printStackTrace();
        }
    }
}
