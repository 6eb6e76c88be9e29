package com.raltevo.android.vhbuildertools.r1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.Snapshot
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import java.util.concurrent.ConcurrentHashMap

/**
 * `r1.s`: ComposableLambdaImpl, a composable lambda with its own restart group ([key]), as the Compose compiler emits
 * it, rebuilt for the decompiled composer [p].
 *
 * Each call opens a restart group, marks the lambda itself as a changed or same parameter, runs the block and registers
 * itself as the group's restart block. A [tracked] lambda keeps its block in snapshot state, so [update] with a new
 * block recomposes the groups that ran the old one. The block is the decompiled `FunctionN<..., p, Int, ...>`; a block
 * written against the real `Composer` (some are) gets the real composer instead.
 */
open class s(@JvmField val key: Int, private val tracked: Boolean, block: Any?) :
    Function2<p, Int, Unit>,
    Function3<Any?, p, Int, Unit>,
    Function4<Any?, Any?, p, Int, Unit>,
    Function5<Any?, Any?, Any?, p, Int, Unit>,
    Function6<Any?, Any?, Any?, Any?, p, Int, Unit>,
    Function7<Any?, Any?, Any?, Any?, Any?, p, Int, Unit> {

    private var untrackedBlock: Any? = block
    private val trackedBlock: MutableState<Any?>? =
        if (tracked) mutableStateOf(block, referentialEqualityPolicy()) else null

    private val currentBlock: Any?
        get() = if (trackedBlock != null) trackedBlock.value else untrackedBlock

    /** Takes a new block; a tracked lambda invalidates the scopes that ran the old one. */
    fun update(block: Any?) {
        if (trackedBlock != null) {
            // The caller's scope must not become a reader of the block; only the groups that run it are.
            val current = Snapshot.withoutReadObservation { trackedBlock.value }
            if (current !== block) trackedBlock.value = block
        } else {
            untrackedBlock = block
        }
    }

    override fun invoke(composer: p, changed: Int) = call(composer, changed, emptyArray())

    override fun invoke(p1: Any?, composer: p, changed: Int) = call(composer, changed, arrayOf(p1))

    override fun invoke(p1: Any?, p2: Any?, composer: p, changed: Int) = call(composer, changed, arrayOf(p1, p2))

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: p, changed: Int) =
        call(composer, changed, arrayOf(p1, p2, p3))

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: p, changed: Int) =
        call(composer, changed, arrayOf(p1, p2, p3, p4))

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: p, changed: Int) =
        call(composer, changed, arrayOf(p1, p2, p3, p4, p5))

    private fun call(composer: p, changed: Int, args: Array<Any?>) {
        val c = composer as w
        c.Y(key)
        val slot = args.size
        // Bits of the lambda's own parameter slot: different (0b010) or same (0b001), shifted past the args' slots.
        val dirty = changed or (if (c.g(this)) 0b010 shl (slot * 3 + 1) else 0b001 shl (slot * 3 + 1))
        invokeBlock(currentBlock, args, c, dirty)
        c.x()?.d = { nc, _ -> call(nc, updateChangedFlags(changed) or 1, args) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeBlock(block: Any?, args: Array<Any?>, c: w, dirty: Int) {
        val composerArg: Any = if (block != null && takesRealComposer(block)) c.composer else c
        val isLambda = when (args.size) {
            0 -> block is Function2<*, *, *>
            1 -> block is Function3<*, *, *, *>
            2 -> block is Function4<*, *, *, *, *>
            3 -> block is Function5<*, *, *, *, *, *>
            4 -> block is Function6<*, *, *, *, *, *, *>
            else -> block is Function7<*, *, *, *, *, *, *, *>
        }
        if (block != null && !isLambda) {
            // A class with a source-level @Composable invoke (e.g. the PDP's RecommendationsContent): its compiled
            // invoke takes the arguments, the composer and the changed flags but implements no FunctionN.
            val invoke = block.javaClass.methods.first { it.name == "invoke" && it.parameterCount == args.size + 2 }
            invoke.invoke(block, *args, composerArg, dirty)
            return
        }
        when (args.size) {
            0 -> (block as Function2<Any, Int, Any?>)(composerArg, dirty)
            1 -> (block as Function3<Any?, Any, Int, Any?>)(args[0], composerArg, dirty)
            2 -> (block as Function4<Any?, Any?, Any, Int, Any?>)(args[0], args[1], composerArg, dirty)
            3 -> (block as Function5<Any?, Any?, Any?, Any, Int, Any?>)(args[0], args[1], args[2], composerArg, dirty)
            4 -> (block as Function6<Any?, Any?, Any?, Any?, Any, Int, Any?>)(
                args[0], args[1], args[2], args[3], composerArg, dirty
            )
            else -> (block as Function7<Any?, Any?, Any?, Any?, Any?, Any, Int, Any?>)(
                args[0], args[1], args[2], args[3], args[4], composerArg, dirty
            )
        }
    }

    companion object {
        /**
         * composableLambda / rememberComposableLambda: the lambda remembered at the composer's position under [key],
         * given the current [block] on every pass.
         */
        @JvmStatic
        fun remember(composer: p, key: Int, tracked: Boolean, block: Any?): s {
            val c = composer.composer
            c.startReplaceableGroup(key)
            val slot = c.rememberedValue()
            val lambda = if (slot === Composer.Empty) {
                s(key, tracked, block).also { c.updateRememberedValue(it) }
            } else {
                (slot as s).also { it.update(block) }
            }
            c.endReplaceableGroup()
            return lambda
        }

        private val realComposerBlocks = ConcurrentHashMap<Class<*>, Boolean>()

        /** Whether [block]'s class declares an `invoke` over the real `Composer` rather than [p]. */
        private fun takesRealComposer(block: Any): Boolean = realComposerBlocks.getOrPut(block.javaClass) {
            block.javaClass.methods.any { m ->
                m.name == "invoke" && m.parameterTypes.any { it == Composer::class.java }
            }
        }

        private const val changedLowBitMask = 0x12492492
        private const val changedHighBitMask = 0x24924924
        private const val changedMask = changedLowBitMask or changedHighBitMask

        /**
         * updateChangedFlags: the caller's changed flags for a re-run of the group with the captured arguments:
         * "different" becomes "same", "same" and "static" stay (the runtime's own computation).
         */
        @JvmStatic
        fun updateChangedFlags(flags: Int): Int {
            val lowBits = flags and changedLowBitMask
            val highBits = flags and changedHighBitMask
            return (flags and changedMask.inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
        }
    }
}
