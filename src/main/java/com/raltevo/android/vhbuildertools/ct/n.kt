package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** flowOf(*elements) under its shrunk name: the array's elements, in order. */
class n<T>(elements: Array<T>) : Flow<T> by flowOf(*elements)
