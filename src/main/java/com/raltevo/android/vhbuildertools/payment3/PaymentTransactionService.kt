/*
 * Exposes a PaymentTransactionApi as service, which the transaction lambdas read.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.api.PaymentTransactionApi
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper

class PaymentTransactionService(val service: PaymentTransactionApi) : ServiceWrapper()
