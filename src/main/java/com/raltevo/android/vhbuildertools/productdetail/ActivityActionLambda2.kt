/*
 * Wraps a fragment as a callback that launches OpenUrlAction with the fragment's activity, and
 * does nothing if the activity or launcher is null.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

class ActivityActionLambda2(
    private val fragment: ProductDetailsFragment,
) : (WebViewLauncher?) -> Unit {

    override fun invoke(launcher: WebViewLauncher?) {
        fragment.activity?.let { ctx ->
            launcher?.launch(ctx, OpenUrlAction)
        }
    }
}
