package com.raltevo.android.vhbuildertools.review

/**
 * The step the home-page review prompt is at: the first question ("enjoying the app?"), or the
 * follow-up after a yes (rate us) or after a no (tell us why).
 */
enum class PromptState {
    INITIAL,
    SECOND_POSITIVE,
    SECOND_NEGATIVE
}

