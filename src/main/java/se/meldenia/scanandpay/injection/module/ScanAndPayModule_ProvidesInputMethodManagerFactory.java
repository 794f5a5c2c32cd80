/*
 * Produces an InputMethodManager for injection. Each get resolves a Context through its provider
 * and passes it to the module's providesInputMethodManager method. Nothing is cached here, and a
 * null result raises a NullPointerException.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvidesInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvidesInputMethodManagerFactory(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    // Lazily resolving the Context means the manager is built only when something asks for it.
    return providesInputMethodManager(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvidesInputMethodManagerFactory create(ScanAndPayModule module,
      Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvidesInputMethodManagerFactory(module, contextProvider);
  }

  // Static so code that already holds a Context can get the same null-checked manager without a
  // factory.
  public static InputMethodManager providesInputMethodManager(ScanAndPayModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesInputMethodManager(context));
  }
}
