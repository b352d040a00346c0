package com.landalin.travelmanage;

/**
 * 资源文件管理类
 */
public class ResFileManager {
  //上报的图片文件夹
  public static final String UPLOAD_IMAGE_DIR = com.jaltatec.resmanager.ResFileManager.IMAGE_DIR + "/TakePhotoUpload";
}
