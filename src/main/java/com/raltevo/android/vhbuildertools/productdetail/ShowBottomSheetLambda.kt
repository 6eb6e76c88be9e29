/*
 * Launches the given WebViewLauncher with OpenUrlAction on the fragment's activity, and does
 * nothing when the launcher is null or no activity is attached.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

internal class ShowBottomSheetLambda(private val fragment: ProductDetailsFragment) : Function1<WebViewLauncher?, Unit> {
    override fun invoke(launcher: WebViewLauncher?) {
        fragment.activity?.let { activity ->
            launcher?.launch(activity, OpenUrlAction)
        }
    }
}
