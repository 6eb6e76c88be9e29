/*
 * Abstract base for ScopeComponent that bundles retained-scope, retained-component and
 * retained-lifecycle entry points with Hilt's GeneratedComponent marker.
 */
package com.raltevo.android.vhbuildertools.injection;

public abstract class BaseScopeComponent implements com.raltevo.android.vhbuildertools.scopes.RetainedScopeEntryPoint,
        com.raltevo.android.vhbuildertools.retained.RetainedComponentEntryPoint,
        com.raltevo.android.vhbuildertools.retained.RetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
