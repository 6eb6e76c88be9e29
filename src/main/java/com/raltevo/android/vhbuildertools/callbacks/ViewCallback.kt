package com.raltevo.android.vhbuildertools.callbacks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.raltevo.android.vhbuildertools.fullscreenmessage.MessageWebView

/**
 * A window-insets listener R8 merged under this name, [id] picking the owner's case. Case 13 is
 * [MessageWebView]'s: the insets go to the web view's message listener (when one is set). The insets are
 * passed on unconsumed (GUESSED: nothing in the tree says the message view consumes them).
 */
class ViewCallback(private val owner: Any, private val id: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (id == 13) {
            (owner as MessageWebView).listener?.onApplyWindowInsets(WindowInsetsCompat(insets))
        }
        return insets
    }
}
