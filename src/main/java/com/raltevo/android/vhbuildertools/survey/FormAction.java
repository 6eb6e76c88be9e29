package com.raltevo.android.vhbuildertools.survey;

/**
 * An enumeration representing form actions.
 */
public enum FormAction
{
    select,
    end,
    delete,
    replace,
    cancel,
    ok,
    permission,
    videoTimeLimitation,
    forceDelete
}
