/*
 * A search result grouping further addresses, expanded by a container lookup.
 */
package com.raltevo.android.vhbuildertools.lv

class ContainerSearchItem(
    id: String,
    text: String,
    description: String
) : AddressEntry(id, text, description)
