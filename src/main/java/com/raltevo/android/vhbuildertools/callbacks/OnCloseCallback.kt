package com.raltevo.android.vhbuildertools.callbacks

/** Told when the user closes the view it was given to (DispatchClickListener type 18). */
interface OnCloseCallback {
    fun onClose()
}
