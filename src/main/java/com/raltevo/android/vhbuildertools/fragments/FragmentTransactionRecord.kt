package com.raltevo.android.vhbuildertools.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Renamed copy of the fragment library's BackStackRecord: a transaction begun on
 * [fragmentManager]. `commit(true)` allows state loss.
 */
class FragmentTransactionRecord(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    fun remove(fragment: Fragment): FragmentTransactionRecord {
        transaction.remove(fragment)
        return this
    }

    fun commit(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
