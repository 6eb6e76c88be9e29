package com.raltevo.android.vhbuildertools.inputfilters

/** The input filter that lets only letters, digits and whitespace in, under the name the binding helpers use. */
typealias AllowedCharactersFilter = com.raltevo.android.vhbuildertools.inputfilter.AlphanumericInputFilter
