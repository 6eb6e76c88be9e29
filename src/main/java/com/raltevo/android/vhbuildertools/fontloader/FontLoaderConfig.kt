package com.raltevo.android.vhbuildertools.fontloader

import androidx.emoji2.text.EmojiCompat

/** Whether the app has configured the emoji font loader (EmojiCompat); until then no font load is started. */
object FontLoaderConfig {
    fun isConfigured(): Boolean = EmojiCompat.isConfigured()
}
