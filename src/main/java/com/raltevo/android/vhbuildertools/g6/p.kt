package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * androidx.lifecycle.HasDefaultViewModelProviderFactory under its shrunk name. An alias, since
 * the owners are the real fragments and back-stack entries.
 */
typealias p = HasDefaultViewModelProviderFactory

/** getDefaultViewModelProviderFactory. */
fun HasDefaultViewModelProviderFactory.p(): ViewModelProvider.Factory = defaultViewModelProviderFactory

/** getDefaultViewModelCreationExtras. */
fun HasDefaultViewModelProviderFactory.q(): CreationExtras = defaultViewModelCreationExtras
