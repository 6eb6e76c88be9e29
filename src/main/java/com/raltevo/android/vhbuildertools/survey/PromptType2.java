package com.raltevo.android.vhbuildertools.survey;

/**
 * Names the two prompt kinds, form and appRating.
 */
public enum PromptType2 {
    form,
    appRating
}
