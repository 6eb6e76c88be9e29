package com.raltevo.android.vhbuildertools.fragment

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.fragment.app.viewModels as realViewModels

/** Renamed copy of fragment-ktx's `viewModels()`: a view model scoped to this fragment. */
@MainThread
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = realViewModels()
