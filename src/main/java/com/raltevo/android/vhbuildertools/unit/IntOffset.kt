package com.raltevo.android.vhbuildertools.unit

/** `IntOffset` as the copied alignment callbacks return it (boxed): [x], [y] in pixels. */
class IntOffset(@JvmField val x: Int, @JvmField val y: Int)

/** `IntSize` as the copied alignment callbacks receive it (boxed): the free [width] and [height] to align in. */
class IntSizeFactory(@JvmField val width: Int, @JvmField val height: Int)
