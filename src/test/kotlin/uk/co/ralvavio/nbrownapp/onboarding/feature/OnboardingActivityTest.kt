package uk.co.ralvavio.nbrownapp.onboarding.feature

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest

/** First-run onboarding (job A.2): the activity starts injected with its pages, and Back on the first page cancels it. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class OnboardingActivityTest {
    @Test
    fun startsInjectedAndBackOnTheFirstPageCancels() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val activity = controller.get()
        assertNotNull(activity.viewModelFactory)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
