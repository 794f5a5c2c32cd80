/*
 * Supplies ProductInformationRepository instances for Dagger: get() takes a ProductInformationDao
 * from the stored provider when it is called and hands it to newInstance, which calls the
 * repository constructor.
 */
package se.meldenia.scanandpay.store.common.data.repository.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.store.common.data.persistence.ProductInformationDao;

public final class ProductInformationRepository_Factory implements Factory<ProductInformationRepository> {
  private final Provider<ProductInformationDao> productDaoProvider;

  public ProductInformationRepository_Factory(Provider<ProductInformationDao> productDaoProvider) {
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public ProductInformationRepository get() {
    // The provider is asked again on every get(), so whether repositories share one DAO depends on
    // how that provider is scoped.
    return newInstance(productDaoProvider.get());
  }

  public static ProductInformationRepository_Factory create(
      Provider<ProductInformationDao> productDaoProvider) {
    return new ProductInformationRepository_Factory(productDaoProvider);
  }

  public static ProductInformationRepository newInstance(ProductInformationDao productDao) {
    return new ProductInformationRepository(productDao);
  }
}
