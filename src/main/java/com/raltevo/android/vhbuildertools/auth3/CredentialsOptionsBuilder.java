/*
 * Mutable holder of the two values that the CredentialsOptions constructor copies; forceSelection
 * starts false and accountName starts null.
 */
package com.raltevo.android.vhbuildertools.auth3;

import androidx.annotation.NonNull;

/**
 * The Builder for a CredentialsOptions instance.
 *
 */
public final class CredentialsOptionsBuilder {
    /**
     * The field is boxed, so setting it to null makes the unboxing in CredentialsOptions throw
     * NullPointerException.
     */
    public Boolean forceSelection = false;
    public String accountName;

    /** Default constructor. */
    public CredentialsOptionsBuilder() {
    }

    public CredentialsOptionsBuilder(@NonNull CredentialsOptions options) {
        CredentialsOptions defaultInstance = CredentialsOptions.DEFAULT_OPTIONS;
        forceSelection = options.forceSelection;
        accountName = options.accountName;
    }
}
