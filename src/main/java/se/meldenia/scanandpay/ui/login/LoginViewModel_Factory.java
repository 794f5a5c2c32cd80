/*
 * Supplies LoginViewModel instances for dependency injection. The view model takes no arguments,
 * so one shared factory, held in a nested class that loads only when first used, returns a new
 * view model on each get.
 */
package se.meldenia.scanandpay.ui.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    return newInstance();
  }

  public static LoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  private static final class InstanceHolder {
    private static final LoginViewModel_Factory INSTANCE = new LoginViewModel_Factory();
  }
}
