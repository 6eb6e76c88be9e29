package com.raltevo.android.vhbuildertools.imageloader

/**
 * Holds the registered component lists in a single place.
 */
class ComponentRegistry private constructor(

    val interceptors: List<coil.intercept.Interceptor>,

    val fetchers: List<Pair<com.raltevo.android.vhbuildertools.v9.d, Class<*>>>,

    val decoders: List<Pair<coil.decode.Decoder.Factory, Class<*>>>,

    val mappers: List<Pair<com.raltevo.android.vhbuildertools.s9.m, Class<*>>>,

    val keyers: List<com.raltevo.android.vhbuildertools.p9.m>,
) {

    /**
     * The primary constructor is private, so this no-argument form, with every list empty, is the
     * only public way to create one.
     */
    constructor() : this(
        interceptors = emptyList(),
        fetchers = emptyList(),
        decoders = emptyList(),
        mappers = emptyList(),
        keyers = emptyList(),
    )

}
