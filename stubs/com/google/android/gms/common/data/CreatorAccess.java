package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

/**
 * Not a stand-in: the package-private BitmapTeleporter constructor of the served play-services-basement, for the tree's
 * copy of this library's creator (data/BitmapTeleporterCreator), which sits outside this package.
 */
public final class CreatorAccess {
    private CreatorAccess() {}

    public static BitmapTeleporter bitmapTeleporter(int versionCode, ParcelFileDescriptor descriptor, int type) {
        return new BitmapTeleporter(versionCode, descriptor, type);
    }
}
