package com.raltevo.android.vhbuildertools.serialization

/** Gson's `@SerializedName` under this package's name. */
typealias SerializedName = com.google.gson.annotations.SerializedName
