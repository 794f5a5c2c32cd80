/*
 * Checks how a dynamic-link QR code resolves its target: a link parameter is decoded locally,
 * while a short link is looked up in the dynamic-link data that a JSON file supplies through a
 * system property. Every test gets the file from setup and clears the property afterwards.
 */
package se.meldenia.scanandpay.util

import android.net.Uri
import com.google.firebase.StandInData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeDynamicLinkTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Empty URL lists leave only the dynamic-link form to recognise.
     */
    private val config = object : QrCode.QrCodeConfig {
        override val acceptedUrls = emptyList<String>()
        override val qrVerificationUrl = emptyList<String>()
    }

    @Before
    fun dynamicLinkData() {
        val file = folder.newFile("firebase.json")
        // Maps one short link to its target; any other short link has no entry.
        file.writeText("""{"dynamicLinks": {"https://scanandpay.page.link/unlock": "https://shop.example/unmanned-lock?store=4201"}}""")
        System.setProperty(StandInData.PROPERTY, file.path)
    }

    @After
    fun defaultData() {
        // Clearing the property keeps the test data out of later tests.
        System.clearProperty(StandInData.PROPERTY)
    }

    @Test
    fun dynamicLinkResolvesItsLinkParameterLocallyAndAShortLinkThroughTheLinkService() = runBlocking {
        val withParameter = QrCode.from(
            "https://scanandpay.page.link/?link=https%3A%2F%2Fshop.example%2Fqr-checkout%3Fid%3D7", config
        ) as QrCode.DynamicLink
        assertEquals(Uri.parse("https://shop.example/qr-checkout?id=7"), withParameter.resolveLink())

        val short = QrCode.from("https://scanandpay.page.link/unlock", config) as QrCode.DynamicLink
        assertEquals(Uri.parse("https://shop.example/unmanned-lock?store=4201"), short.resolveLink())

        // A short link missing from the data resolves to null.
        assertNull((QrCode.from("https://scanandpay.page.link/unknown", config) as QrCode.DynamicLink).resolveLink())
    }
}
