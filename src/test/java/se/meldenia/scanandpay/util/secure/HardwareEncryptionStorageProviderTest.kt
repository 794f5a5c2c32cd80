package se.meldenia.scanandpay.util.secure

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.util.secure.storage.FileKeyValueStorageProvider
import se.meldenia.scanandpay.util.secure.storage.HardwareEncryptionStorageProvider

@RunWith(RobolectricTestRunner::class)
class HardwareEncryptionStorageProviderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each call builds a new pair of providers over the same directory name, so a later call
     * stands for a restarted app.
     */
    private fun storage() = HardwareEncryptionStorageProvider(FileKeyValueStorageProvider(context, STORE))

    @Test
    fun storesEncryptedUnderHashedNameAndReadsBack() {
        val secret = "refresh-token-0123456789"
        storage().setValueForKey(secret.toByteArray(), "coop_refresh_token")

        // Nothing on disk holds the value or the key in plain text.
        val files = context.getDir(STORE, 0).listFiles()!!
        assertTrue(files.none { it.name.contains("coop_refresh_token") })
        // ISO-8859-1 turns each byte into one char, so the search works on binary files too.
        assertTrue(files.none { String(it.readBytes(), Charsets.ISO_8859_1).contains(secret) })

        // A new provider over the same files unwraps the same keys and decrypts the value.
        val again = storage()
        assertTrue(again.hasValueForKey("coop_refresh_token"))
        assertArrayEquals(secret.toByteArray(), again.getValueForKey("coop_refresh_token"))

        again.removeValueForKey("coop_refresh_token")
        // A brand-new provider is asked, so the removal must have reached the files.
        assertFalse(storage().hasValueForKey("coop_refresh_token"))
    }

    @Test
    fun aValueWhoseFileCannotBeWrittenFailsTheWrite() {
        val storage = storage()
        // The directory is deleted after the provider is built, so the write finds no directory to
        // write into; the test accepts an exception of any type.
        context.getDir(STORE, 0).deleteRecursively()
        assertThrows(Exception::class.java) { storage.setValueForKey("token".toByteArray(), "coop_refresh_token") }
    }

    private companion object {
        const val STORE = "secure_test"
    }
}
