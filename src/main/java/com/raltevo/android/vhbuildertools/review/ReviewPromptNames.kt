package com.raltevo.android.vhbuildertools.review

/** The prompt's button listener (action 0 yes, 1 no, 2 close) under the name the prompt view uses. */
typealias j = ReviewPromptClickListener

/** The prompt's slide-out end listener under the name the prompt view uses. */
typealias n = ReviewPromptAnimatorListener
