package com.raltevo.android.vhbuildertools.reviewmodel

import com.raltevo.android.vhbuildertools.reviewmodels.OptionRow

/** A tip row of the write-review "need some tips" list: the screen fills it with [OptionRow]s. */
typealias NeedSomeTipsType = OptionRow
