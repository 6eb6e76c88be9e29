package com.raltevo.android.vhbuildertools.f3

/** R8's `AndroidLocale`: the platform locale ([a]) a Compose text locale stands for. */
class a(@JvmField val a: java.util.Locale)
