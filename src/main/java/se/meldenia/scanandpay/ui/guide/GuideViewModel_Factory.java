/*
 * Creates GuideViewModel instances from a provider of a boxed Boolean flag. get() reads the
 * provider on every call, and the value is unboxed when newInstance takes it as a primitive
 * boolean.
 */
package se.meldenia.scanandpay.ui.guide;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideViewModel_Factory implements Factory<GuideViewModel> {
  private final Provider<Boolean> isModuleProvider;

  public GuideViewModel_Factory(Provider<Boolean> isModuleProvider) {
    this.isModuleProvider = isModuleProvider;
  }

  @Override
  public GuideViewModel get() {
    return newInstance(isModuleProvider.get());
  }

  public static GuideViewModel_Factory create(Provider<Boolean> isModuleProvider) {
    return new GuideViewModel_Factory(isModuleProvider);
  }

  /**
   * If the provider returns null, unboxing into this primitive parameter throws a
   * NullPointerException before the view model is built.
   */
  public static GuideViewModel newInstance(boolean isModule) {
    return new GuideViewModel(isModule);
  }
}
