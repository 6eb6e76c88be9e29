/*
 * Immutable holder of the image loader's component lists, with each fetcher, decoder and mapper
 * paired with the class it handles.
 */
package com.raltevo.android.vhbuildertools.imageloader

/**
 * Holds the registered component lists in a single place.
 */
class ComponentRegistry private constructor(

    val interceptors: List<coil.intercept.Interceptor>,

    val fetchers: List<Pair<coil.fetch.Fetcher.Factory<*>, Class<*>>>,

    val decoders: List<Pair<coil.decode.Decoder.Factory, Class<*>>>,

    val mappers: List<Pair<coil.map.Mapper<*, *>, Class<*>>>,

    val keyers: List<coil.key.Keyer<*>>,
) {

    /**
     * This is the only public way to build a registry, so outside code always gets all five lists
     * empty.
     */
    constructor() : this(
        interceptors = emptyList(),
        fetchers = emptyList(),
        decoders = emptyList(),
        mappers = emptyList(),
        keyers = emptyList(),
    )

}
