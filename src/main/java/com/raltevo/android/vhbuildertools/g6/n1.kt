package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.ViewModel

/** androidx.lifecycle.ViewModel under its shrunk name. */
abstract class n1 : ViewModel()
