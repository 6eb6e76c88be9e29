package com.raltevo.android.vhbuildertools.databinding

/** androidx.databinding.DataBindingUtil under a copied name. */
typealias DataBindingUtil = androidx.databinding.DataBindingUtil
