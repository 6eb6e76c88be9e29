package com.raltevo.android.vhbuildertools.databindingruntime

/** androidx.databinding.ViewDataBinding under a copied name. */
typealias ViewDataBinding = com.raltevo.android.vhbuildertools.l5.ViewDataBinding
