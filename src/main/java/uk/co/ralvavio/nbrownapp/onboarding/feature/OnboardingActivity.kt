/*
 * Hilt-enabled activity that receives an injected field and, on creation, sets its whole UI to a
 * Compose screen that is handed the activity itself.
 */
package uk.co.ralvavio.nbrownapp.onboarding.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.onboarding.OnboardingActivityContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Hilt fills this lateinit field, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this lets the composable reach the activity for its own behaviour.
        setContent {
            OnboardingActivityContent(
                this,
            )
        }
    }
}
