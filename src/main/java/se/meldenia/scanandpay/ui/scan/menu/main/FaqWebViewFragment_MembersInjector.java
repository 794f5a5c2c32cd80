/*
 * Fills the remote config repository field of a FaqWebViewFragment from a Provider given at
 * construction. injectMembers fetches one repository per call and hands it to the static
 * injectRemoteConfigRepository, which callers may also use directly with their own instance.
 */
package se.meldenia.scanandpay.ui.scan.menu.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;

public final class FaqWebViewFragment_MembersInjector implements MembersInjector<FaqWebViewFragment> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public FaqWebViewFragment_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<FaqWebViewFragment> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new FaqWebViewFragment_MembersInjector(remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(FaqWebViewFragment instance) {
    // The repository is fetched anew on each injection; sharing between fragments depends on the
    // provider's binding.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectRemoteConfigRepository(FaqWebViewFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    // Plain field write with no null check, so the fragment's field must remain reachable from
    // this package.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
