/*
 * Wraps an owner-producing lambda as a Function0 that delegates invoke to it.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> by ownerProducer
