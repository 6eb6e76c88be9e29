/*
 * Holds carousel defaults: a spacing constant, a preset CarouselMeasureResult built from zero,
 * false, null and empty values with vertical orientation, and a composable helper that returns a
 * CarouselState. rememberCarouselState opens an outer and an inner composer group, caches a
 * CarouselStateInitializer in the inner group, then passes that initializer with
 * CarouselState.Saver to AddressSelectScreen.rememberSaveable inside the outer group.
 */
package com.raltevo.android.vhbuildertools.carousel2;

import com.raltevo.android.vhbuildertools.runtime.Composer;
import com.raltevo.android.vhbuildertools.runtime.ComposerCompanion;
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl;
import com.raltevo.android.vhbuildertools.saveable.StateSaver;
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen;
import com.raltevo.android.vhbuildertools.viewutil.Orientation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class CarouselDefaults {

    public static final float DefaultSpacing = 1;

    /**
     * One static instance, so every reader of DefaultConfig shares the same object.
     */
    public static final CarouselMeasureResult DefaultConfig = new CarouselMeasureResult(
            null,
            0,
            false,
            0,
            new EmptyMeasureResult(),
            0,
            false,
            CollectionsKt.emptyList(),
            0,
            0,
            0,
            false,
            Orientation.Vertical,
            0,
            0
    );

    public static final CarouselState rememberCarouselState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The outer group opened here closes just before the return, and the inner one closes as
        // soon as the initializer is read, so the groups stay balanced and the cached slot sits
        // inside its own group.
        composerImpl.startGroup(1470655220);
        Object[] inputs = new Object[0];
        StateSaver saver = CarouselState.Saver;
        composerImpl.startGroup(-1648357620);
        boolean changed = composerImpl.changed(0) | composerImpl.changed(0);
        Object remembered = composerImpl.rememberedValue();
        // Rebuild the initializer when the inputs changed or nothing has been remembered yet
        if (changed || remembered == ComposerCompanion.Empty) {
            remembered = new CarouselStateInitializer(0, 0);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 init = (Function0) remembered;
        composerImpl.endGroup(false);
        // An empty inputs array is passed, so only the saver and the cached initializer are handed
        // over.
        CarouselState state = (CarouselState) AddressSelectScreen.rememberSaveable(inputs, saver, init, composerImpl, 4);
        composerImpl.endGroup(false);
        return state;
    }

}
