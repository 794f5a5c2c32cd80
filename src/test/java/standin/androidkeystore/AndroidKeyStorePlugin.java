package standin.androidkeystore;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A device has its "AndroidKeyStore" from the start; Robolectric's doesn't. This plugin (found
 * through META-INF/services) registers the stand-in before each test's application is set up.
 */
public class AndroidKeyStorePlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
