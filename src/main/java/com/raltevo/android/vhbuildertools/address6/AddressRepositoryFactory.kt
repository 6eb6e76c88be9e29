package com.raltevo.android.vhbuildertools.address6

/** Hands out the shared [AddressBook] (the one [AddressBook.create] keeps). */
object AddressRepositoryFactory {

    /** The shared address book. */
    @JvmStatic
    fun getInstance(): AddressBook = AddressBook.create()
}
