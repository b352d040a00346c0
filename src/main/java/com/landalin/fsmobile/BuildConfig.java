package com.landalin.fsmobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "petrochina.cw.cwgx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cwgx";
  public static final int VERSION_CODE = 69;
  public static final String VERSION_NAME = "2.1.9";
  public static final int GuidePictureVersionCode = 3;
  public static final int HomeMaskVersionCode = 0;
}
