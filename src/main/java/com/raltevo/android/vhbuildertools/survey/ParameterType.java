package com.raltevo.android.vhbuildertools.survey;

/** Declared type of a custom parameter value. */
public enum ParameterType {
    TypeString,
    TypeInteger,
    TypeLong,
    TypeDouble,
    TypeFloat,
    TypeBoolean,
    TypeNull
}
