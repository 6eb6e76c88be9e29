package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.hk.f
import com.raltevo.android.vhbuildertools.navigation.Navigator
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

// The web view screen's and the navigator's members under the names the web view client calls.

/** The crash reporter (Crashlytics) the client logs load errors to. */
internal val UrlWebViewActivity.crashReporter: f
    get() = f.a()

/** The request code the storage permission for a PDF download is asked under ([UrlWebViewActivity.requestCode]). */
internal val UrlWebViewActivity.pdfPermissionRequestCode: Int
    get() = requestCode

/** Opens the home screen ([Navigator.navigateToHome]). */
internal fun Navigator.openHomeScreen(isInVirtualStock: Boolean) = navigateToHome(isInVirtualStock)

/** Opens the product page of [sku] ([Navigator.openProduct]), as the delivery-subscription link does. */
internal operator fun Navigator.invoke(sku: String) = openProduct(sku)
