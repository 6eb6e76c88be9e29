/*
 * A search result naming one address, ready to be retrieved.
 */
package com.raltevo.android.vhbuildertools.lv

class AddressSearchItem(
    id: String,
    text: String,
    description: String
) : AddressEntry(id, text, description)
