package com.raltevo.android.vhbuildertools.home

import android.content.SharedPreferences
import com.google.android.material.tabs.TabLayout
import uk.co.ralvavio.nbrownapp.screens.productReviews.ReviewPrompt

// Library and view members under the names the home screen's compiled form used.

/** TabLayout.getTabAt: the tab at [index], or null when there is none. */
fun TabLayout.g(index: Int): TabLayout.Tab? = getTabAt(index)

/** TabLayout.Tab.setText. */
fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)

/** TabLayout.Tab.select. */
fun TabLayout.Tab.a() = select()

/** The review prompt's stored state (hard-closed, queued). */
val ReviewPrompt.sharedPreferences: SharedPreferences
    get() = preferences
