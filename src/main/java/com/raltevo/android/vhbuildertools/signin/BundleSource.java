package com.raltevo.android.vhbuildertools.signin;

import android.os.Bundle;

/** Gives access to a status code and a result bundle. */
public interface BundleSource {
    /** Returns the bundle of the response. */
    Bundle getExtras();

    /** Returns the status code of the response. */
    int getStatusCode();
}
