package com.raltevo.android.vhbuildertools.material

/** material `Text(String, ...)` under the name `MaterialText.text` ([com.raltevo.android.vhbuildertools.a1.qe.text]). */
typealias MaterialText = com.raltevo.android.vhbuildertools.a1.qe
