package com.raltevo.android.vhbuildertools.beinspired

/** [BeInspiredActionCallback] under the name the product rows cast their callback to. */
typealias BeInspiredCallback = BeInspiredActionCallback
