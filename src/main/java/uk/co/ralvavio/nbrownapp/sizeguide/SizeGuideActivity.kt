package uk.co.ralvavio.nbrownapp.sizeguide

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.gq.d
import com.raltevo.android.vhbuildertools.hq.b as ActivityComponentManager
import com.raltevo.android.vhbuildertools.hq.l
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.jq.b
import com.raltevo.android.vhbuildertools.theme.AppTheme

/**
 * The size guides (tables of measurements per clothing category). A Hilt screen: the size-guide
 * route makes its view model through Hilt's factory, which finds the activity's component here.
 */
class SizeGuideActivity : ComponentActivity(), b {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHolder: l? = null

    override fun f(): Any = componentManager.f()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = d.a(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager.b()
        if (holder.a == null) {
            holder.a = defaultViewModelCreationExtras
        }
        savedStateHolder = holder
        setContent {
            AppTheme {
                // The route's view model is left to its default (bit 0 of the defaults mask).
                ComposeHelpers.SizeGuideRoute(null, currentComposer.asJ1(), 0, 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.a = null
    }
}
