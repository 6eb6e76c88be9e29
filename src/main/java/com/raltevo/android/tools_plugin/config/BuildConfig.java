package com.raltevo.android.tools_plugin.config;

public final class BuildConfig {

  public static final String LIBRARY_PACKAGE_NAME = "com.raltevo.android.tools";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 68;

  public static final String VERSION_NAME = "7.1142.1";

}
