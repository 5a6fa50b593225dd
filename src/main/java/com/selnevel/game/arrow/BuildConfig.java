package com.selnevel.game.arrow;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dayukeji.game.arrow.en";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gpen";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.3";
  // Field from the product flavor: gpen
  public static final String PARTNER_CONF = "gpen";
}
