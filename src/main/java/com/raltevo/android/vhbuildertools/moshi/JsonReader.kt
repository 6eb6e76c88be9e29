package com.raltevo.android.vhbuildertools.moshi

/**
 * Moshi's `JsonReader` under this package's name: `rp.JsonReader`, with its own [Options] so that
 * `JsonReader.Options` names work here too.
 */
class JsonReader(delegate: com.squareup.moshi.JsonReader) :
    com.raltevo.android.vhbuildertools.rp.JsonReader(delegate) {

    /** Moshi's `JsonReader.Options`: names prepared once for [selectName]. */
    class Options(delegate: com.squareup.moshi.JsonReader.Options) :
        com.raltevo.android.vhbuildertools.rp.JsonReader.Options(delegate) {
        companion object {
            @JvmStatic
            fun of(vararg strings: String): Options =
                Options(com.squareup.moshi.JsonReader.Options.of(*strings))
        }
    }
}
