package com.raltevo.android.vhbuildertools.a8

import androidx.recyclerview.widget.RecyclerView

/** R8 name of [RecyclerView.OnScrollListener]; the callers use its real member names. */
typealias k2 = RecyclerView.OnScrollListener
