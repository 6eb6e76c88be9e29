/*
 * Has no members, and its private constructor stops any instance from being created outside the
 * class.
 */
package com.raltevo.android.vhbuildertools.review

class ReviewPromptCompanion private constructor()
