/*
 * Sets the authentication helper field of a SessionActivity from a provider, fetching it once per
 * injectMembers call. MainActivity_MembersInjector also calls the static
 * injectAuthenticationHelper to fill the same field on a MainActivity.
 */
package se.meldenia.scanandpay.module;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionActivity_MembersInjector implements MembersInjector<SessionActivity> {
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public SessionActivity_MembersInjector(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<SessionActivity> create(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new SessionActivity_MembersInjector(authenticationHelperProvider);
  }

  @Override
  public void injectMembers(SessionActivity instance) {
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  // Accepts any SessionActivity, subclasses included, and overwrites the field with the given
  // value without a null check.
  public static void injectAuthenticationHelper(SessionActivity instance,
      AuthenticationHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }
}
