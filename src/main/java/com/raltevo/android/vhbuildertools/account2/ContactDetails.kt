/*
 * Gson-mapped, Serializable contact details; both fields are nullable, and phoneNumber defaults to
 * null when omitted.
 */
package com.raltevo.android.vhbuildertools.account2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactDetails(
    @SerializedName("emailAddress") val emailAddress: String?,
    @SerializedName("phoneNumber") val phoneNumber: String? = null
) : Serializable
