package uk.co.ralvavio.nbrownapp.screens.splash

import android.os.Bundle
import androidx.activity.viewModels
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/**
 * Base of the start screen. It sits on Hilt's generated base of [NbStartupActivity], so the start
 * screen is injected like every other screen, and it records that the app has started in this
 * process, which lets the other screens tell a normal start from one restored after the process
 * died ([BaseActivity.isRedirect]).
 */
abstract class StartupActivity : Hilt_NbStartupActivity() {

    /** The start screen's loader. */
    val viewModel: StartupViewModel by viewModels()

    /** [viewModel], under the name the start-up classes call. */
    fun loader(): StartupViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.appStarted = true
    }

    companion object {
        /** Extra set on the intent the start screen opens its first screen with. */
        const val fromStartupExtraKey = "from_startup"
    }
}
