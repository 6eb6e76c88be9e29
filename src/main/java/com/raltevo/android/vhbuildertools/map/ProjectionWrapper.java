/*
 * Holds one ProjectionDelegate, given at construction and exposed as a final public field.
 */
package com.raltevo.android.vhbuildertools.map;

import com.raltevo.android.vhbuildertools.mapdelegate.ProjectionDelegate;

public final class ProjectionWrapper {
    public final ProjectionDelegate delegate;

    public ProjectionWrapper(final ProjectionDelegate delegate) {
        this.delegate = delegate;
    }

}
