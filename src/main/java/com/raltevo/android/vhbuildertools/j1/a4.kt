package com.raltevo.android.vhbuildertools.j1

/**
 * `j1.a4`: SkippableUpdater, the node updater a modifier materializer gets; [update] runs its changes in their own
 * group so that they can be skipped.
 */
class a4(@JvmField val composer: p) {
    fun update(block: Function1<p, Unit>) {
        val c = composer.composer
        c.startReplaceableGroup(0x1e65194f)
        block(composer)
        c.endReplaceableGroup()
    }

    companion object {
        /** The constructor as R8 left it. */
        @JvmStatic
        fun a(composer: p): a4 = a4(composer)

        @JvmStatic
        fun box(composer: p): a4 = a4(composer)

        @JvmStatic
        fun of(composer: p): a4 = a4(composer)
    }
}
