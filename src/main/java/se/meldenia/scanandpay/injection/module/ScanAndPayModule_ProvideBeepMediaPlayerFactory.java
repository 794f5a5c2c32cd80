/*
 * Supplies the MediaPlayer from ScanAndPayModule.provideBeepMediaPlayer, using the Context its
 * provider yields. Each get calls the module again, so whether callers share one player is left to
 * the module and to component scoping.
 */
package se.meldenia.scanandpay.injection.module;

import android.content.Context;
import android.media.MediaPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanAndPayModule_ProvideBeepMediaPlayerFactory implements Factory<MediaPlayer> {
  private final ScanAndPayModule module;

  private final Provider<Context> contextProvider;

  public ScanAndPayModule_ProvideBeepMediaPlayerFactory(ScanAndPayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPlayer get() {
    // Context is resolved first because the module method takes it as its only argument.
    return provideBeepMediaPlayer(module, contextProvider.get());
  }

  public static ScanAndPayModule_ProvideBeepMediaPlayerFactory create(ScanAndPayModule module, Provider<Context> contextProvider) {
    return new ScanAndPayModule_ProvideBeepMediaPlayerFactory(module, contextProvider);
  }

  public static MediaPlayer provideBeepMediaPlayer(ScanAndPayModule instance, Context context) {
    // A null player from the module throws NullPointerException here, so this factory never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBeepMediaPlayer(context));
  }
}
