/*
 * Builds LoginWithQrCodeViewModel objects, each constructed with an AuthenticationHelper taken
 * from the stored provider.
 */
package se.meldenia.scanandpay.ui.guide.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginWithQrCodeViewModel_Factory implements Factory<LoginWithQrCodeViewModel> {
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public LoginWithQrCodeViewModel_Factory(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public LoginWithQrCodeViewModel get() {
    // Every call constructs a new view model and asks the provider again, so two calls never
    // return the same view model object.
    return newInstance(authenticationHelperProvider.get());
  }

  public static LoginWithQrCodeViewModel_Factory create(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new LoginWithQrCodeViewModel_Factory(authenticationHelperProvider);
  }

  // Lets callers that already hold an AuthenticationHelper skip the provider.
  public static LoginWithQrCodeViewModel newInstance(AuthenticationHelper authenticationHelper) {
    return new LoginWithQrCodeViewModel(authenticationHelper);
  }
}
