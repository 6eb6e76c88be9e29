package com.raltevo.android.vhbuildertools.persistent

import com.raltevo.android.vhbuildertools.collections.PersistentList

/** `PersistentList.Builder`: a mutable list over a persistent list's elements; [build] gives the persistent list. */
interface PersistentListBuilder<E> : MutableList<E> {
    fun build(): PersistentList<E>
}
