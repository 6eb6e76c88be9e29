package com.raltevo.android.vhbuildertools.text

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat
/** A state that never changes (a finished load, or the fallback before loading). */
private class FixedState(override val value: Any?) : State<Any?>

/** The "emoji font not loaded" state [TypefaceCache] gives while the loader is not configured. */
object FallbackFont {
    @JvmField
    val STATE: State<Any?> = FixedState(false)
}

/**
 * The emoji font's load state for text layout ([TypefaceCache]): [load] gives true at once when EmojiCompat has
 * loaded, else a state that turns true when it does. [cachedFont] keeps the last state handed out; a failed load
 * leaves the fallback there for good.
 */
class FontLoader {
    var cachedFont: State<Any?>? = null

    fun load(): State<Any?> {
        val emoji = EmojiCompat.get()
        if (emoji.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) return FixedState(true)
        val loaded = mutableStateOf<Any?>(false)
        emoji.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() {
                loaded.value = true
                cachedFont = FixedState(true)
            }

            override fun onFailed(throwable: Throwable?) {
                cachedFont = FallbackFont.STATE
            }
        })
        return loaded
    }
}
