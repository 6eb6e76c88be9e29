package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The module version reads of Play services' DynamiteModule (what its own VersionPolicy.IVersions
 * implementation calls), under the names {@link ModuleVersionReader} uses.
 */
final class ModuleVersions {
    private ModuleVersions() {
    }

    /** The version of module {@code moduleId} that Google Play services offers; {@code forceStaging} asks for the staged one. */
    static int readRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return DynamiteModule.zza(context, moduleId, forceStaging);
    }

    /** The version of module {@code moduleId} bundled in the app (0 when none). */
    static int readLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
