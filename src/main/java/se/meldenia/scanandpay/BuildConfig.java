package se.meldenia.scanandpay;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String APPLICATION_ID = "se.meldenia.scanandpay";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 251;
  public static final String VERSION_NAME = "1.12.1";

  public static final String MODULE_FLAVOR = "Production";
  public static final String BELRITRA_LICENSE_KEY = "YOUR_BELRITRA_LICENSE_KEY";
}
