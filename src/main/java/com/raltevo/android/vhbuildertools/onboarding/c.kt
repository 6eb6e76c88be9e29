package com.raltevo.android.vhbuildertools.onboarding

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.raltevo.android.vhbuildertools.injection.e
import uk.co.ralvavio.nbrownapp.onboarding.feature.Hilt_OnboardingActivity
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity

/**
 * Hilt_OnboardingActivity's context-available listener (Hilt's generated one): before the
 * activity's onCreate it fills OnboardingActivity's injected analytics service from the
 * application component, once.
 */
class c(private val activity: Hilt_OnboardingActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            val component = activity.f() as e
            (activity as OnboardingActivity).viewModelFactory = component.a.r.get()
        }
    }
}
