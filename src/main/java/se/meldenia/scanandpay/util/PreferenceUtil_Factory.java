/*
 * Builds PreferenceUtil instances around SharedPreferences. get takes the preferences from the
 * stored provider and passes them to newInstance, which calls the constructor, so each get creates
 * a new wrapper.
 */
package se.meldenia.scanandpay.util;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceUtil_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceUtil get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferenceUtil_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceUtil_Factory(sharedPreferencesProvider);
  }

  // Builds the wrapper from ready preferences, with no provider involved.
  public static PreferenceUtil newInstance(SharedPreferences sharedPreferences) {
    return new PreferenceUtil(sharedPreferences);
  }
}
