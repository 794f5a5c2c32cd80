/*
 * Fills the three dependency fields of a PaymentOnBoardingFragmentDialog from providers. The
 * constructor or create stores one Provider per dependency, and injectMembers later asks each
 * provider for a value and hands it to a matching static setter that writes straight into the
 * dialog's field, so those fields must be visible from this package.
 */
package se.meldenia.scanandpay.ui.guide.onboarding;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository;
import se.meldenia.scanandpay.ui.guide.GuideViewModel;

/**
 * Holds no state beyond the three final providers, so one injector can serve any number of
 * dialogs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentOnBoardingFragmentDialog_MembersInjector implements MembersInjector<PaymentOnBoardingFragmentDialog> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<GuideViewModel> guideViewModelProvider;

  public PaymentOnBoardingFragmentDialog_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GuideViewModel> guideViewModelProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.guideViewModelProvider = guideViewModelProvider;
  }

  // Has the same effect as the constructor; neither one checks its providers, so a null provider
  // only fails later, when injectMembers calls get on it.
  public static MembersInjector<PaymentOnBoardingFragmentDialog> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GuideViewModel> guideViewModelProvider) {
    return new PaymentOnBoardingFragmentDialog_MembersInjector(remoteConfigRepositoryProvider, packageManagerProvider, guideViewModelProvider);
  }

  @Override
  public void injectMembers(PaymentOnBoardingFragmentDialog instance) {
    // Values are fetched in this order on every injection: remote config, package manager, view
    // model. A null instance throws NullPointerException inside the first setter, after that
    // provider has already been queried.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectGuideViewModel(instance, guideViewModelProvider.get());
  }

  public static void injectRemoteConfigRepository(PaymentOnBoardingFragmentDialog instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectPackageManager(PaymentOnBoardingFragmentDialog instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectGuideViewModel(PaymentOnBoardingFragmentDialog instance,
      GuideViewModel guideViewModel) {
    instance.guideViewModel = guideViewModel;
  }
}
