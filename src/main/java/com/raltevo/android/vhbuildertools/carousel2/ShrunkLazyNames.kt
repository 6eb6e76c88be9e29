package com.raltevo.android.vhbuildertools.carousel2

/** R8's LazyItemScope as the review carousel and the size list name it (`carousel2.c`). */
typealias c = androidx.compose.foundation.lazy.LazyItemScope

/** R8's LazyListScope as the review carousel names it (`carousel2.j`). */
typealias j = androidx.compose.foundation.lazy.LazyListScope
