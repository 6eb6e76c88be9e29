/*
 * Does nothing when invoked; CarousalAction uses it as its default click action.
 */
package com.raltevo.android.vhbuildertools.carousel.ui

object DefaultOnClick : () -> Unit {
    override fun invoke() {}
}
