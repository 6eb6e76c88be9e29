package com.raltevo.android.vhbuildertools.gw

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.raltevo.android.vhbuildertools.injection.e
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity
import uk.co.ralvavio.nbrownapp.credit.feature.Hilt_CreditApplicationActivity

/**
 * Hilt_CreditApplicationActivity's context-available listener (Hilt's generated one): once, before
 * its onCreate, it makes the activity's component and injects the activity's analytics service
 * (its field `viewModel`), as onboarding's listener does.
 */
class j(private val activity: Hilt_CreditApplicationActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            val component = activity.f() as e
            (activity as CreditApplicationActivity).viewModel = component.a.r.get()
        }
    }
}
