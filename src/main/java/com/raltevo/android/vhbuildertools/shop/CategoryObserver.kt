package com.raltevo.android.vhbuildertools.shop

import androidx.lifecycle.Observer
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/** Titles the action bar with the selected category's name (empty while none is set). */
class CategoryObserver(private val fragment: InnerLevelCategoriesFragment) : Observer<Category?> {
    override fun onChanged(value: Category?) {
        fragment.baseActivity<MainActivity>()?.setActionBarTitle(value?.name ?: "", false)
    }
}
