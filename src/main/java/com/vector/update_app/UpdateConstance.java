/*
 * Holds string keys for one update detail each: version content, newest version number, download
 * link and file size.
 */
package com.vector.update_app;

public class UpdateConstance {

    public static final String VERSION_CONTENT      = "version_content";    //版本内容
    public static final String NEW_VERSION          = "new_version";        //最新版本号
    public static final String APK_DOWNLOAD_URL     = "apk_download_url";   //app下载链接
    public static final String FILE_SIZE            = "file_size";          //文件大小

}
