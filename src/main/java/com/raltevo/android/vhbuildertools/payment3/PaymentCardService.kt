/*
 * Exposes a PaymentCardApi as service, which the payment card lambdas read.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.api.PaymentCardApi
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper

class PaymentCardService(val service: PaymentCardApi) : ServiceWrapper()
