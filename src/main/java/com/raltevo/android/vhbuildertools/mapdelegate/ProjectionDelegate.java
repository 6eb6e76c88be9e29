package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.IInterface;

/** The remote delegate behind a map's Projection (Play services' IProjectionDelegate). */
public interface ProjectionDelegate extends IInterface {
}
