/*
 * Drives a two-step review prompt. The first answer moves it to a positive or negative follow-up
 * stage, and the second answer opens the Play Store, a feedback survey or an e-mail, or closes it.
 * The action code picks the button, and prompt.stage, which this listener both reads and writes,
 * decides what that button means. Every branch that acts records an event through
 * prompt.trackEvent, and closing is handed to prompt.slideOut.
 */
package com.raltevo.android.vhbuildertools.review

import android.content.Intent
import android.net.Uri
import android.view.View
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.survey.r1
import com.raltevo.android.vhbuildertools.productmodels.SurveyIdResolver
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.text.StringFormatter
import uk.co.ralvavio.nbrownapp.screens.productReviews.ReviewPrompt

class ReviewPromptClickListener(
    val prompt: ReviewPrompt,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Actions 0 and 1 depend on the current stage; any other code closes the prompt whatever
        // the stage.
        when (action) {
            0 -> {
                when (prompt.stage) {
                    PromptState.INITIAL -> {
                        // The stage moves to SECOND_POSITIVE here, so the next action-0 click
                        // takes the Play Store branch below.
                        prompt.stage = PromptState.SECOND_POSITIVE
                        with(prompt.binding) {
                            promptText.text = prompt.context.getString(StringResources.review_prompt_great)
                            negativeButton.text = prompt.context.getString(StringResources.not_now)
                        }

                        prompt.trackEvent("REVIEWS-PROMPT", "Positive Experience")
                    }
                    PromptState.SECOND_POSITIVE -> {
                        val playStoreIntent = Intent(Intent.ACTION_VIEW)
                        // Every '.debug' in the package name is removed, so a build whose id is
                        // a.b.debug links to the a.b listing.
                        playStoreIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + prompt.context.packageName.replace(".debug", ""))
                        // Setting the package limits the intent to the Play Store app, so it does
                        // not resolve to a browser.
                        playStoreIntent.setPackage("com.android.vending")
                        prompt.slideOut(true)
                        com.raltevo.android.vhbuildertools.o4.g.n(prompt.context, playStoreIntent, null)
                        prompt.trackEvent("POSITIVE-REVIEWS-PROMPT", "Left A Review")
                    }
                    PromptState.SECOND_NEGATIVE -> {
                        // The survey id is resolved anew from remote config on each click.
                        val surveyId = SurveyIdResolver(RemoteConfig.getInstance()).surveyId
                        if (surveyId == "0") {
                            // No survey configured: fall back to a feedback e-mail
                            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", prompt.context.getString(StringResources.support_email_address), null))
                            // The subject is the app label, ', version: ' and versionName, then '
                            // Customer Feedback', giving the form 'Label, version: X Customer
                            // Feedback'.
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, StringFormatter.concat(
                                prompt.context.applicationInfo.let {
                                    // A labelRes of 0 means there is no string resource, so the
                                    // non-localized label is used instead.
                                    if (it.labelRes == 0) it.nonLocalizedLabel.toString() else prompt.context.getString(
                                        it.labelRes
                                    )
                                }, ", version: ",
                                prompt.context.packageManager.getPackageInfo(
                                    prompt.context.packageName,
                                    0
                                ).versionName
                            ) + " Customer Feedback")
                            com.raltevo.android.vhbuildertools.o4.g.n(prompt.context, Intent.createChooser(emailIntent, "Send feedback:"), null)
                        } else {
                            r1.b(surveyId, FeedbackFormCallback())
                        }
                        // Both feedback routes close the prompt the same way after the intent or
                        // survey has been started.
                        prompt.slideOut(true)
                        prompt.trackEvent("NEGATIVE-REVIEWS-PROMPT", "Left Feedback")
                    }
                    else -> { }
                }
            }
            1 -> {
                when (prompt.stage) {
                    PromptState.INITIAL -> {
                        prompt.stage = PromptState.SECOND_NEGATIVE
                        prompt.binding.promptText.text = prompt.context.getString(StringResources.review_prompt_tell_us)
                        prompt.trackEvent("REVIEWS-PROMPT", "Negative Experience")
                    }
                    PromptState.SECOND_POSITIVE -> {
                        // Declining to leave a review is the only path here that passes false to
                        // slideOut.
                        prompt.slideOut(false)
                        prompt.trackEvent("POSITIVE-REVIEWS-PROMPT", "Didn't Leave A Review")
                    }
                    PromptState.SECOND_NEGATIVE -> {
                        prompt.slideOut(true)
                        prompt.trackEvent("NEGATIVE-REVIEWS-PROMPT", "Didn't Leave Feedback")
                    }
                    else -> {}
                }
            }
            else -> {
                // Unknown action codes end the prompt at once and skip the stage checks.
                prompt.slideOut(true)
                prompt.trackEvent("REVIEWS-PROMPT", "Dismissed")
            }
        }
    }
}
