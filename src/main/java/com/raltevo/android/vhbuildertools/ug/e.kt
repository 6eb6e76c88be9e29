package com.raltevo.android.vhbuildertools.ug

import android.app.Activity

/**
 * PaymentsClient (R8 name) of a screen: Google Pay for [activity] in the options' environment.
 * The app only makes it (BaseActivityForGooglePay); the payment sheet itself is started elsewhere
 * and answers through onActivityResult.
 */
class e(val activity: Activity, val options: g)
