/*
 * Serializable record of a validity flag and its error messages.
 */
package com.raltevo.android.vhbuildertools.payment2

import java.io.Serializable

data class PaymentErrorBoxInfo(val isValid: Boolean, val errorMessages: List<String>) : Serializable
