package com.raltevo.android.vhbuildertools.rw

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.raltevo.android.vhbuildertools.analytics3.c1

/**
 * The click on the helpline number in [com.raltevo.android.vhbuildertools.screens.phoneContent]: opens the
 * dialler with [phone] filled in (ACTION_DIAL needs no call permission).
 *
 * The analytics service is taken as the caller passes it; no dial event is defined in the app's analytics, so
 * none is logged here.
 */
class f(
    @Suppress("unused") private val analytics: c1,
    private val context: Context,
    private val phone: String,
) : Function0<Unit> {

    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
