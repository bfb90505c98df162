package com.selvavio.cloud.television;

/**
 * Automatic generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sakura.anime.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ALI_64";

  public static final String SERVER_LOCALHOST_API = "http://192.168.31.128:6068/";

  public static final Boolean SERVER_LOCALHOST_SWITCH = false;

  public static final String APP_UMENG_CHANNEL = "ali";

  public static final String CSJ_ASSETS_FILE_NAME = "csj_yhdm_5677956.json";

  public static final int VERSION_CODE = 20260208;

  public static final String VERSION_NAME = "3.8.8.8";
}
