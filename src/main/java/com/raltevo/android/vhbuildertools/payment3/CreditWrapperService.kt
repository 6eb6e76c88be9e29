/*
 * Exposes a CreditWrapperApi as service, which the credit wrapper lambdas read.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.api.CreditWrapperApi
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper

class CreditWrapperService(val service: CreditWrapperApi) : ServiceWrapper()
