/*
 * Handles a value pushed through g0.d, with behaviour chosen by the kind fixed at construction.
 * Kind 0 expects an NbStartupActivity, kind 1 a LoyaltySignInFragment, and any other number a
 * MainActivity. The target and value are cast to the types the branch expects, so a mismatched
 * pair throws ClassCastException. Kind 0 passes a readiness flag to the activity mediator. Kind 1
 * reacts to a failed login. The remaining kind shows a snackbar for an attestation error.
 */
package com.raltevo.android.vhbuildertools.startup

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.ei.w
import com.raltevo.android.vhbuildertools.features.AppFeatureHolder
import com.raltevo.android.vhbuildertools.g6.g0
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.signin2.LoginResult
import com.raltevo.android.vhbuildertools.loyaltysignin.LoyaltySignInFragment
import com.raltevo.android.vhbuildertools.snackbar.AttestationSnackbar
import com.raltevo.android.vhbuildertools.snackbar.SnackbarDismissCallback
import com.raltevo.android.vhbuildertools.snackbar.UrlClickSpan
import com.google.android.material.R
import uk.co.ralvavio.nbrownapp.core.network.bff.AttestationException
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import com.raltevo.android.vhbuildertools.navigation.navigator
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

class StartupEventObserver(private val target: Any, private val kind: Int) : g0<Any?> {
    override fun d(value: Any?) {
        when (kind) {
            0 -> {
                value as Boolean?
                val activity = target as NbStartupActivity
                // ready becomes true only when both the loader's content and the remote config
                // values return non-null from d().
                var ready = false
                if (activity.loader().state.content.d() != null) {
                    if (RemoteConfig.instance().values.d() != null) {
                        ready = true
                    }
                }
                activity.mediator.k(ready)
            }
            1 -> {
                value as LoginResult
                val fragment = target as LoyaltySignInFragment
                // A successful result leaves the fragment untouched; a failed one sets loading to
                // false and updates the navigator with null.
                if (!value.success) {
                    fragment.viewModel().loading.k(false)
                    fragment.baseActivity<BaseActivity>()?.navigator()?.update(null)
                }
            }
            else -> {
                val exception = value as AttestationException?
                val activity = target as MainActivity
                // A null exception does nothing. A non-null one is always followed by
                // attestationError.k(null), even when no snackbar is shown.
                if (exception != null) {
                    val message = activity.getString(StringResources.attestation_error)
                    val url = AppFeatureHolder.attestationHelpUrl()
                    val root = activity.binding.root
                    // the attestation snackbar is shown at most once
                    if (!AttestationSnackbar.isShown) {
                        // The flag is set before the snackbar is built, so later events skip this
                        // block even if building fails.
                        AttestationSnackbar.isShown = true
                        val snackbar = w.h(root, "$message $url", 5000)
                        snackbar.i("Action", null)
                        val textView = snackbar.i.findViewById<View>(R.id.snackbar_text) as TextView
                        val builder = SpannableStringBuilder()
                        // The colour span covers the message and the click span covers the last
                        // url.length characters. With a 5-character message and a 20-character
                        // url, the text is 26 characters long and the link covers 6 to 26.
                        builder.append(message)
                            .setSpan(ForegroundColorSpan(root.context.getColor(ColorRes.snack_action)), 0,
                                message.length, 0)
                        builder.append(" ").append(url)
                            .setSpan(UrlClickSpan(url, root), builder.length - url.length, builder.length, 0)
                        textView.setText(builder, TextView.BufferType.SPANNABLE)
                        textView.setTextAppearance(StyleResources.NBTextView_12)
                        textView.maxLines = 4
                        // LinkMovementMethod lets the UrlClickSpan receive taps on the text.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        snackbar.j()
                        val callback = SnackbarDismissCallback()
                        // The callback list in snackbar.r is created on first use, before the
                        // SnackbarDismissCallback is added.
                        if (snackbar.r == null) {
                            snackbar.r = ArrayList()
                        }
                        snackbar.r.add(callback)
                    }
                    ErrorReporter.attestationError.k(null)
                }
            }
        }
    }
}
