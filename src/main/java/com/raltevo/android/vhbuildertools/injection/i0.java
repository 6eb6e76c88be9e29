package com.raltevo.android.vhbuildertools.injection;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository;

/**
 * The application's singleton component as Hilt sees it (MainApplication_HiltComponents.SingletonC):
 * Hilt's activity managers look it up by {@link HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint}
 * to make each activity's retained component, and Hilt's fragment bases by
 * {@link FragmentGetContextFix.FragmentGetContextFixEntryPoint} for whether the app turned off the
 * fragment context fix. {@link m} is the implementation.
 */
public abstract class i0 implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** The wishlist repository binding, for code outside the injected classes. */
    public abstract Provider<WishlistRepository> getWishlistRepo();
}
