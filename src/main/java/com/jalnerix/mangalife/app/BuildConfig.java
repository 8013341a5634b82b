package com.jalnerix.mangalife.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalnerix.mangalife.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 145;
  public static final String VERSION_NAME = "2.43.6";
}
