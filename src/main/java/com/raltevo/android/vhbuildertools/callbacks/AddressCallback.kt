package com.raltevo.android.vhbuildertools.callbacks

/**
 * The address list's callback ([com.raltevo.android.vhbuildertools.addressui.AddressChangeAdapter]): the
 * screen the rows are shown on; a row's click reaches the screen through it
 * ([com.raltevo.android.vhbuildertools.address3.AddressPresenter]). Declares no members: the click handlers
 * cast it to the presenter. Not the address repository ([com.raltevo.android.vhbuildertools.address.AddressCallback]).
 */
interface AddressCallback
