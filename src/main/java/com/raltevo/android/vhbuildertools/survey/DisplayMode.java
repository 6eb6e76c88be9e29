/*
 * Names match exactly, so "modal" and "full" give their modes and anything else, including null,
 * gives none.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum DisplayMode
{
    full,modal,none;

    public static DisplayMode fromName(String name)
    {
        if (modal.name().equals(name))
            return modal;
        if (full.name().equals(name))
            return full;
        return none;
    }
}
