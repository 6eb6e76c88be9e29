package com.raltevo.android.vhbuildertools.account2

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

data class ContactDetails(
    @c("emailAddress") val emailAddress: String?,
    @c("phoneNumber") val phoneNumber: String? = null
) : Serializable
