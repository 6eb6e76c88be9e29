package com.raltevo.android.vhbuildertools.j2

/** R8's boxed Compose `KeyEvent`: [a] is the platform key event it wraps. */
class c(@JvmField val a: android.view.KeyEvent)
