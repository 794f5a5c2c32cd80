/*
 * Creates LoginReviewViewModel instances from an AuthenticationHelper provider, in the same way as
 * the QR code view model factory.
 */
package se.meldenia.scanandpay.ui.guide.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginReviewViewModel_Factory implements Factory<LoginReviewViewModel> {
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public LoginReviewViewModel_Factory(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public LoginReviewViewModel get() {
    // Returns a new view model on every call. Its helper is whatever the provider yields at that
    // moment, which may or may not be shared between view models, depending on how the helper is
    // bound.
    return newInstance(authenticationHelperProvider.get());
  }

  public static LoginReviewViewModel_Factory create(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new LoginReviewViewModel_Factory(authenticationHelperProvider);
  }

  // Calls the constructor directly, for callers that already hold a helper.
  public static LoginReviewViewModel newInstance(AuthenticationHelper authenticationHelper) {
    return new LoginReviewViewModel(authenticationHelper);
  }
}
