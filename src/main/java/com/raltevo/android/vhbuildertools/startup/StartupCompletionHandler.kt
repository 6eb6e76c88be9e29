/*
 * Runs after startup with a Boolean result and does nothing when that result is false. When it is
 * true, it calls the activity mediator and reads the launch parameters. It may then run a chain of
 * calls into survey package classes. It next resets the recommended upgrade flag. Last, it calls
 * handleApiFailure with true only when the onboarding feature is enabled, the repository's shown
 * key is false and bypass_onboarding is not yes or true.
 */
package com.raltevo.android.vhbuildertools.startup

import android.content.Context
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.featureflags.isFeatureEnabled
import com.raltevo.android.vhbuildertools.survey.f1
import com.raltevo.android.vhbuildertools.survey.g0
import com.raltevo.android.vhbuildertools.survey.g1
import com.raltevo.android.vhbuildertools.survey.gf
import com.raltevo.android.vhbuildertools.survey.hf
import com.raltevo.android.vhbuildertools.survey.me
import com.raltevo.android.vhbuildertools.survey.q3
import com.raltevo.android.vhbuildertools.survey.qb
import com.raltevo.android.vhbuildertools.survey.r1
import com.raltevo.android.vhbuildertools.survey.rk
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

class StartupCompletionHandler(private val activity: NbStartupActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            activity.mediator.j(activity)
            val launchParams = activity.collectLaunchParams()
            // The suppression parameter counts only when it is present and equals yes or true,
            // ignoring case. Any other value skips the whole block.
            if (launchParams.keys.contains("suppress_medallia") &&
                (
                        launchParams["suppress_medallia"].equals("yes", true) ||
                                launchParams["suppress_medallia"].equals("true", true)
                        )
            ) {
                hf.e()
                // The checks run in order: hf.c first, then me.a. Only when both are false is r1.a
                // created lazily with qb() and its q0 and p0 fields read.
                if (hf.c(gf.SDK_STOPPED)) {
                    q3.e(g1(f1.SDK_WAS_STOPPED).b())
                } else {
                    if (me.a()) {
                        q3.e(g1(f1.SDK_IS_KILLED).b())
                    } else {
                        if (r1.a == null) {
                            r1.a = qb()
                        }
                        val intercept = r1.a
                        // Only exceptions from this inner block are caught. Their message goes to
                        // q3.e, and the rest of the startup steps still run.
                        try {
                            if (!intercept.q0) {
                                if (intercept.p0) {
                                    q3.f("Intercept was disabled")
                                    g0.c().W0.i(true)
                                    com.raltevo.android.vhbuildertools.mn.d.d().m()
                                }
                                val manager = rk.b()
                                val enabled = intercept.p0
                                val listener = manager.a
                                if (listener != null && enabled) {
                                    listener.d()
                                } else {
                                    manager.b = false
                                }
                            }
                        } catch (e: Exception) {
                            q3.e(e.message)
                        }
                    }
                }
            }
            // Runs on every true result; apply writes the preference asynchronously.
            activity.getSharedPreferences("recommended_upgrade", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("recommended_upgrade_shown", false)
                .apply()

            val shouldShowOnboarding = AppContextHolder.isFeatureEnabled("feature_android_onboarding_enabled")

            if (shouldShowOnboarding) {
                val repository = activity.repository
                // A missing key reads as false, so a fresh install counts as not shown.
                if(!repository.context.getSharedPreferences(repository.preferencesName, Context.MODE_PRIVATE)
                        .getBoolean(repository.onboardingShownKey, false)) {

                    // For example, bypass_onboarding set to TRUE passes both checks, so the
                    // argument is false. With the key absent, the argument is true.
                    activity.handleApiFailure(!(launchParams.keys.contains("bypass_onboarding") &&
                                (launchParams["bypass_onboarding"].equals("yes", true) ||
                                        launchParams["bypass_onboarding"].equals("true", true))
                            ))
                } else{
                    activity.handleApiFailure(false)
                }
            } else {
                activity.handleApiFailure(false)
            }

        }
    }
}
