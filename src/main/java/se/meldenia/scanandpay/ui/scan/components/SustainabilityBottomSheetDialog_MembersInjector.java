/*
 * Fills the remote config repository field of a SustainabilityBottomSheetDialog from a Provider
 * that is held from construction onward. injectMembers takes one repository from the provider on
 * each call and passes it to the static injectRemoteConfigRepository. Callers that already hold a
 * repository can call that setter directly and skip the provider.
 */
package se.meldenia.scanandpay.ui.scan.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;

public final class SustainabilityBottomSheetDialog_MembersInjector implements MembersInjector<SustainabilityBottomSheetDialog> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public SustainabilityBottomSheetDialog_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<SustainabilityBottomSheetDialog> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SustainabilityBottomSheetDialog_MembersInjector(remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(SustainabilityBottomSheetDialog instance) {
    // Provider.get runs on every injection, so whether two dialogs share one repository depends on
    // how the provider is bound, not on this class.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectRemoteConfigRepository(SustainabilityBottomSheetDialog instance,
      RemoteConfigRepository remoteConfigRepository) {
    // Writes the field directly, so the dialog's field must stay visible to this package. There is
    // no null check, and any earlier value is overwritten.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
