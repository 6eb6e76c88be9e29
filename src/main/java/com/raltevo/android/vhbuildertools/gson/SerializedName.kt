package com.raltevo.android.vhbuildertools.gson

/** Gson's `@SerializedName` under this package's name. */
typealias SerializedName = com.google.gson.annotations.SerializedName
