package com.raltevo.android.vhbuildertools.o

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * R8-renamed [AlertDialog.Builder]. `a(titleId)` sets the title, `b()` shows the dialog, and the
 * field `a` stands for the builder's parameters: writing its `f` sets the message, `m` whether the
 * dialog can be cancelled, and `n` the cancel listener.
 */
open class h(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
    /** The builder's parameters as the decompiled code writes them. */
    inner class Params {
        var f: CharSequence? = null
            set(value) {
                field = value
                setMessage(value)
            }

        var m: Boolean = true
            set(value) {
                field = value
                setCancelable(value)
            }

        var n: DialogInterface.OnCancelListener? = null
            set(value) {
                field = value
                setOnCancelListener(value)
            }

        /** [f] under its plain name. */
        var message: CharSequence?
            get() = f
            set(value) {
                f = value
            }

        /** [m] under its plain name. */
        var cancelable: Boolean
            get() = m
            set(value) {
                m = value
            }
    }

    @JvmField
    val a = Params()

    /** [a] under its plain name. */
    val params: Params
        get() = a

    fun a(titleId: Int): h {
        setTitle(titleId)
        return this
    }

    fun b(): AlertDialog = show()

    override fun setTitle(title: CharSequence?): h {
        super.setTitle(title)
        return this
    }

    override fun setView(view: View?): h {
        super.setView(view)
        return this
    }

    override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): h {
        super.setPositiveButton(textId, listener)
        return this
    }

    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): h {
        super.setNegativeButton(textId, listener)
        return this
    }
}
