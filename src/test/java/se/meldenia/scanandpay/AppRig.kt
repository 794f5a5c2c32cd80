package se.meldenia.scanandpay

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import java.io.Closeable
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import standin.server.StandInServer

/**
 * The host's part for screen tests: the stand-in server on a free port with the server setting
 * pointed at it, Robolectric's MediaPlayer told about the scan beep, and the module's activity
 * started with the options that the launcher passes.
 */
class AppRig : Closeable {
    val server: StandInServer = StandInServer.start(0).also { System.setProperty(SERVER_PROPERTY, it.url()) }
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        // FileProvider keeps each authority's roots in a static cache; each Robolectric test has
        // its own data directory, so the roots of an earlier test must not be reused.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${context.packageName}/${com.belritra.datacapture.core.R.raw.beep}"),
            ShadowMediaPlayer.MediaInfo(200, 0)
        )
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch(options: ModuleOptions = ModuleOptions()): ActivityController<MainActivity> =
        Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("module_options", options)
        ).also { launched += it }.setup().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.nav_host_fragment)

    /**
     * Also ends the activities that were started, detaching their views: the screens' endless dot
     * animations stop on detach, and would otherwise keep the next test's looper busy.
     */
    override fun close() {
        for (controller in launched) {
            runCatching { controller.pause().stop().destroy() }
            runCatching { controller.get().windowManager.removeViewImmediate(controller.get().window.decorView) }
        }
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
    }
}

/** The view's rect on the screen. */
fun android.view.View.screenRect(): android.graphics.Rect =
    IntArray(2).also { getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** Whether the view is shown with a size, inside the tests' phone window (360 x 760 dp at density 1). */
fun android.view.View.inWindow(): Boolean =
    isShown && width > 0 && height > 0 && android.graphics.Rect(0, 0, 360, 760).contains(screenRect())
