package com.raltevo.android.vhbuildertools.lz

import com.google.gson.annotations.SerializedName

/** One question of the loyalty FAQ and its answer, as the loyalty API gives it. */
data class FaqItem(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null,
)
