/*
 * Builds and remembers a navigation graph registry inside a composition, using a default
 * alignment, a fresh animation set and an empty map of content emitters. Before the registry is
 * created, the shared destination builder factory is installed on the style registry, so later
 * destination styling uses it.
 */
package com.raltevo.android.vhbuildertools.navigation2;

import com.raltevo.android.vhbuildertools.runtime.CompositionLocal;
import com.raltevo.android.vhbuildertools.runtime.Composer;
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl;
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals;
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt;
import com.raltevo.android.vhbuildertools.navgraph.NavGraphRegistry;
import com.raltevo.android.vhbuildertools.animation.RootAnimations;
import com.raltevo.android.vhbuildertools.modifier.ContentAlignment;
import com.raltevo.android.vhbuildertools.semantics.DestinationStyleRegistry;
import com.raltevo.android.vhbuildertools.modifier.AlignmentConstants;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function5;

public abstract class MapComposables {

    public static final Function5 defaultFactory = ComposeDestinationBuilderKt.getComposeDestinationBuilder();

    public static final NavGraphRegistry createMap(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endGroup below, and the two must stay paired around
        // the remember call so the composer's group structure stays balanced.
        composerImpl.startGroup(-110445691);

        final ContentAlignment alignment = AlignmentConstants.defaultAlignment;
        final RootAnimations animations = new RootAnimations(null, null, null, null, 15, null);
        final Map contentEmitters = MapsKt.emptyMap();
        CompositionLocal local = CompositionLocals.current;
        // The builder field is static, so this assignment reaches beyond this composition, and
        // each call writes the same factory again.
        DestinationStyleRegistry.builder = defaultFactory;

        NavGraphRegistry registry = CommonUtilsKt.rememberLayoutState(alignment, animations, contentEmitters, composerImpl, 0);
        composerImpl.endGroup(false);
        return registry;
    }
}
