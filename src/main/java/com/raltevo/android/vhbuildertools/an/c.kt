package com.raltevo.android.vhbuildertools.an

/** Gson's `@SerializedName` under its obfuscated name. */
typealias c = com.google.gson.annotations.SerializedName

typealias SerializedName = com.google.gson.annotations.SerializedName
