package com.raltevo.android.vhbuildertools.material

/**
 * material `Text` under the names `TextComposables.text`/`Text` and, for an annotated string, `annotatedText`
 * ([com.raltevo.android.vhbuildertools.a1.qe]).
 */
typealias TextComposables = com.raltevo.android.vhbuildertools.a1.qe
