/*
 * Exposes the given owner producer as a Function0 by delegating invoke to it.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.lifecycle.ViewModelStoreOwner

class NavOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> by ownerProducer
