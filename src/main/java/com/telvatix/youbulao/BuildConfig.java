package com.telvatix.youbulao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telvatix.youbulao";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "41323232334130";
  public static final String OAK = "YOUR_DCLOUD_APP_KEY";
  public static final int VERSION_CODE = 261;
  public static final String VERSION_NAME = "2.6.1";
}
