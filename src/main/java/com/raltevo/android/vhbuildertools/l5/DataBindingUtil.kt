package com.raltevo.android.vhbuildertools.l5

/** androidx.databinding.DataBindingUtil under a copied name. */
typealias DataBindingUtil = androidx.databinding.DataBindingUtil
