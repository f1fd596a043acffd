package com.galravel.insurance;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.galravel.insurance.baoku";
  public static final String BUILD_TYPE = "baoku";
  public static final String FLAVOR = "inner";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "1.9.40";
}
