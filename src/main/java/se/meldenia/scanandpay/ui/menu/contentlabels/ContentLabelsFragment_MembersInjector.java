/*
 * Sets a ContentLabelsFragment's packageManager and preferenceUtil fields from Dagger providers.
 * Callers can use injectMembers for both fields, or the static setters for one field at a time.
 */
package se.meldenia.scanandpay.ui.menu.contentlabels;

import android.content.pm.PackageManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import se.meldenia.scanandpay.util.PreferenceUtil;

public final class ContentLabelsFragment_MembersInjector implements MembersInjector<ContentLabelsFragment> {
  /**
   * Provider for the fragment's packageManager field.
   */
  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Provider for the fragment's preferenceUtil field.
   */
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ContentLabelsFragment_MembersInjector(Provider<PackageManager> packageManagerProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ContentLabelsFragment> create(Provider<PackageManager> packageManagerProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ContentLabelsFragment_MembersInjector(packageManagerProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ContentLabelsFragment instance) {
    // Each provider is asked on every call, so injecting the same fragment twice sets whatever the
    // providers return at that moment. packageManager is set before preferenceUtil.
    injectPackageManager(instance, packageManagerProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible to this package.
   */
  public static void injectPackageManager(ContentLabelsFragment instance, PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectPreferenceUtil(ContentLabelsFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
