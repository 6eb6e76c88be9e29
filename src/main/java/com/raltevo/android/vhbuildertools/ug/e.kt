package com.raltevo.android.vhbuildertools.ug

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient

/**
 * PaymentsClient (R8 name) of a screen: Google Pay for [activity] in the options' environment
 * (BaseActivityForGooglePay makes it): its readiness and the payment sheet, through play-services-wallet's
 * PaymentsClient (a stand-in here, see stubs/).
 */
class e(val activity: Activity, val options: g) : PaymentsClient(activity)
