package se.meldenia.scanandpay.module;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "se.meldenia.scanandpay.module";

  public static final String BUILD_TYPE = "release";

  public static final boolean LOG_HTTP = false;
}
