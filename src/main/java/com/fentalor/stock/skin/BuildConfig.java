package com.fentalor.stock.skin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaldavex.stock.skin.night";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "officialBeifang";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR_channel = "official";
  public static final String FLAVOR_organization = "beifang";
}
