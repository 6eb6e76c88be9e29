package androidx.fragment.app

/** R8 name of [Fragment] as the decompiled code extends and passes it. */
open class c : Fragment()
