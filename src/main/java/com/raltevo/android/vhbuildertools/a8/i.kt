package com.raltevo.android.vhbuildertools.a8

/**
 * R8-renamed [androidx.recyclerview.widget.AsyncListDiffer.ListListener]: `a` is
 * onCurrentListChanged(previousList, currentList).
 */
interface i {
    fun a(previousList: MutableList<Any?>, currentList: MutableList<Any?>)
}
