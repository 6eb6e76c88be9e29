package com.raltevo.android.vhbuildertools.collections

/** R8's name of [PersistentSet], the read-only persistent set the ordered set p1.c is. */
typealias g<E> = PersistentSet<E>
