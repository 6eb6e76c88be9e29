package com.raltevo.android.vhbuildertools.sp

/** The parameterized type Moshi's `Types.newParameterizedType` returns. */
typealias c = java.lang.reflect.ParameterizedType
