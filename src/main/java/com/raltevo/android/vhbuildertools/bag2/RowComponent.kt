package com.raltevo.android.vhbuildertools.bag2

/** Represents a PDP row (name-value pair). */
internal class RowComponent(val rowName: String, val rowValue: String) : PdpComponent()
