package se.meldenia.scanandpay

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import standin.server.StandInServer

/**
 * The README's start command: the stand-in server with its data, the real launcher activity under
 * Robolectric, the consent stand-in answered as a user would, the module activity started as the
 * host starts it; then the texts on the screen are printed and a screenshot is saved to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val server = StandInServer.start(0).also { System.setProperty(SERVER_PROPERTY, it.url()) }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
    }

    @Test
    fun launcherOpensTheScanScreenWhichShowsTheFirstRunGuide() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Robolectric's MediaPlayer plays only what it is told about: the beep the scan screen loads.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${context.packageName}/${com.belritra.datacapture.core.R.raw.beep}"),
            ShadowMediaPlayer.MediaInfo(200, 0)
        )
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The host's part: start the activity that the launcher asked for.
        val started = shadowOf(launcher).nextStartedActivity
        val main = Robolectric.buildActivity(se.meldenia.scanandpay.module.MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val destination = main.findNavController(se.meldenia.scanandpay.module.R.id.nav_host_fragment).currentDestination!!.id
        assertEquals(se.meldenia.scanandpay.module.R.id.guideFragment, destination)
        screen(main)
    }

    private fun screen(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("Screen texts:\n" + texts.joinToString("\n") { "  $it" })
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
