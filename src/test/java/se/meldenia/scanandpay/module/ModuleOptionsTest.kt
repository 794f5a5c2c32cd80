/*
 * Checks that ModuleOptions survive a Parcel round trip inside an Intent, and that every base URL
 * comes from SERVER_PROPERTY when that property is set.
 */
package se.meldenia.scanandpay.module

import android.content.Intent
import android.os.Parcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleOptionsTest {

    @After
    fun clearServerSetting() {
        // Clears the server setting so the default URLs apply again in later tests.
        System.clearProperty(SERVER_PROPERTY)
    }

    @Test
    fun optionsReachTheModuleActivityThroughTheIntent() {
        val sent = ModuleOptions(ModuleMode.Module, BuildFlavor.Test, ScannerImplementation.MLKit, "key")
        val parcel = Parcel.obtain()
        // The whole Intent is written, so the Parcelable code of ModuleOptions runs inside the
        // extras bundle, as in a real launch.
        Intent().putExtra("module_options", sent).writeToParcel(parcel, 0)
        // Rewinds the parcel before reading, or the read would start after the written data.
        parcel.setDataPosition(0)

        val received = Intent.CREATOR.createFromParcel(parcel).extras?.getParcelable<ModuleOptions>("module_options")
        parcel.recycle()

        assertEquals(sent, received)
        assertEquals(KobeBaseURL.Test.url, received?.env?.kobeBaseURL)
    }

    @Test
    fun everyBaseUrlFollowsTheServerSettingWhenAsked() {
        assertEquals("http://localhost:8080/extenda/", ModuleOptions().env.extendaBaseUrl)

        System.setProperty(SERVER_PROPERTY, "http://127.0.0.1:4567")
        val env = ModuleOptions().env
        assertEquals("http://127.0.0.1:4567/coop/kobe/", env.kobeBaseUrl)
        assertEquals("http://127.0.0.1:4567/proxy/external/ac/offers/", env.coopOfferBaseUrl)
        assertEquals("http://127.0.0.1:4567/fonts/akkurat-bold.ttf", env.coopAkkuratBoldFontUrl)
        assertEquals("http://127.0.0.1:4567/google/", GoogleAuthConfig.baseUrl)
    }
}
