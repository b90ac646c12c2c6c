package com.br.zenletix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.br.zenletix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100021;
  public static final String VERSION_NAME = "10.7.14";
}
