/*
 * Turns a Retrofit into the ArticleService by calling the remote module's provideArticleService.
 * get fetches the Retrofit from its provider on each call and hands it to the static method, which
 * refuses a null service.
 */
package se.meldenia.scanandpay.injection.module.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.meldenia.scanandpay.remote.article.ArticleService;

/**
 * Calls the module on every get; nothing is cached here, so reuse depends on the component's
 * scoping.
 */
@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RemoteModule_ProvideArticleServiceFactory implements Factory<ArticleService> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideArticleServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleService get() {
    // The Retrofit is looked up again every time, so the service reflects whatever the provider
    // returns at that moment.
    return provideArticleService(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideArticleServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideArticleServiceFactory(module, retrofitProvider);
  }

  public static ArticleService provideArticleService(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleService(retrofit));
  }
}
