/*
 * Builds ArticleConnection objects for Dagger. The factory keeps providers for an ArticleService
 * and an Env, and each get() asks both for a value and passes them to the constructor through
 * newInstance.
 */
package se.meldenia.scanandpay.remote.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.meldenia.scanandpay.module.Env;

public final class ArticleConnection_Factory implements Factory<ArticleConnection> {
  private final Provider<ArticleService> articleServiceProvider;

  private final Provider<Env> envProvider;

  public ArticleConnection_Factory(Provider<ArticleService> articleServiceProvider,
      Provider<Env> envProvider) {
    this.articleServiceProvider = articleServiceProvider;
    this.envProvider = envProvider;
  }

  @Override
  public ArticleConnection get() {
    // Both providers are queried on every call, service first, so every call yields a newly
    // constructed ArticleConnection.
    return newInstance(articleServiceProvider.get(), envProvider.get());
  }

  public static ArticleConnection_Factory create(Provider<ArticleService> articleServiceProvider,
      Provider<Env> envProvider) {
    return new ArticleConnection_Factory(articleServiceProvider, envProvider);
  }

  public static ArticleConnection newInstance(ArticleService articleService, Env env) {
    return new ArticleConnection(articleService, env);
  }
}
