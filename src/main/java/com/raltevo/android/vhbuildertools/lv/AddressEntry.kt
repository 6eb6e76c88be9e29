package com.raltevo.android.vhbuildertools.lv

/**
 * One entry of an address search: either an address that can be retrieved ([AddressSearchItem])
 * or a container to search within ([ContainerSearchItem]).
 */
sealed class AddressEntry(
    val id: String,
    val text: String,
    val description: String
)
