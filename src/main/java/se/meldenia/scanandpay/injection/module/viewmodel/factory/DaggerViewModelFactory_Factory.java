/*
 * Builds DaggerViewModelFactory objects for Dagger from a provider of the map from ViewModel
 * classes to their providers. get() asks that provider for the map and hands it to newInstance.
 */
package se.meldenia.scanandpay.injection.module.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  // Holds the provider rather than the map, so get() fetches the map again on every call.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    // Nothing is cached here, so each call returns a new factory object.
    return newInstance(creatorsProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new DaggerViewModelFactory_Factory(creatorsProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new DaggerViewModelFactory(creators);
  }
}
