package com.raltevo.android.vhbuildertools.ey

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Both texts are nullable, so callers must handle an absent title or subtitle.
 */
data class FirebaseDeliveryMethod(
    @c("title")
    val title : String?,
    @c("subtitle")
    val subtitle : String?
) : Serializable
