package uk.co.ralvavio.nbrownapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

/**
 * The app's start command (see the README): launches the app as a user does, on a first run, with the stand-in
 * backend running. The launcher routes to the onboarding (the app's onboarding feature is on, as for a new user);
 * when the onboarding returns, the launcher routes on to the main screen. Each screen that comes up is printed: its
 * activity, its page and the texts it shows, and drawn (Robolectric's native graphics) to
 * `target/launch/<activity>.png`.
 * Not a test: its name keeps it out of `mvn test`; run it with `-Dtest=LaunchApp`.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    companion object {
        private lateinit var server: BackendServer

        /** The backend runs where the build's survey token points before the application (and its survey SDK) starts. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(SURVEY_BACKEND_PORT)
        }
    }

    @Test
    fun launch() {
        try {
            val values = RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key())
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(values + ("feature_android_onboarding_enabled" to "true"))
            installPlayServices()
            connectToInternet()

            val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
            idle()
            val onboarding = shadowOf(startup).nextStartedActivityForResult
            show(Robolectric.buildActivity(activityClass(onboarding.intent), onboarding.intent).setup().get())

            shadowOf(startup).receiveResult(onboarding.intent, Activity.RESULT_OK, null)
            idle()
            val main = shadowOf(startup).nextStartedActivity
            show(Robolectric.buildActivity(activityClass(main), main).setup().get())
        } finally {
            server.stop()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>

    private fun show(activity: Activity) {
        idle()
        println("== Screen: ${activity.javaClass.name}")
        var page = (activity as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
        while (page?.childFragmentManager?.primaryNavigationFragment != null) {
            page = page.childFragmentManager.primaryNavigationFragment
        }
        page?.let { println("   page: ${it.javaClass.name}") }
        val root = activity.window.decorView
        texts(root).distinct().forEach { println("   text: $it") }
        val file = File("target/launch/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        // Lays the screen out again first: what arrived from the backend since the last frame is drawn too.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
    }

    /** The texts the shown views carry, in the views' order: text views' texts and a Compose view's text nodes. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
