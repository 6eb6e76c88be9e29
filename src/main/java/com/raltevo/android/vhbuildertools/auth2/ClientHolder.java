/*
 * Keeps one process-wide, mutable AuthRepository in a static field that stays null until some code
 * assigns it.
 */
package com.raltevo.android.vhbuildertools.auth2;

import com.raltevo.android.vhbuildertools.auth.AuthRepository;

public final class ClientHolder {
    public static final ClientHolderCompanion Companion = new ClientHolderCompanion(null);
    public static AuthRepository instance;
}
