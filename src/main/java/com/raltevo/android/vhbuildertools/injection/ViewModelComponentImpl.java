package com.raltevo.android.vhbuildertools.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view model (ViewModelCImpl): it holds the view model's saved-state handle
 * and lifecycle, and gives Hilt's factory the view models bound in the graph ({@link #VIEW_MODELS},
 * the keys {@link e#getViewModelKeys()} lists), each made with its constructor's arguments from the
 * singleton component's providers and this component's saved-state handle.
 *
 * <p>Bound: the view models the app obtains through Hilt's factories (a Hilt page's
 * {@code by viewModels()}/{@code activityViewModels()}, {@code hiltViewModel()}) whose constructors
 * take arguments. Those with a no-argument constructor are left to the default factory, which
 * Hilt's factory hands every class it holds no key for; so is mainscreen.MainViewModel, whose one
 * argument (androidx's SavedStateHandle) the default factory supplies, also when the pages ask the
 * activity's store for it without creation extras (which Hilt's factory cannot make a handle from).
 *
 * <p>credit2.CreditCheckViewModel and changeaddress.AddressLookupViewModel are made by
 * credit2.CreditCheckViewModels, which builds their repositories over the credit and Loqate services.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final m singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    ViewModelComponentImpl(m singletonComponent, RetainedComponentImpl retainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * The bound view models by class name (Dagger's {@code @LazyClassKey}: Hilt's factory looks the
     * class up in a {@link LazyClassKeyMap}); a name's index is its {@link SwitchingProvider} id.
     */
    static final String[] VIEW_MODELS = {
            "com.raltevo.android.vhbuildertools.address4.AddressFormViewModel",
            "com.raltevo.android.vhbuildertools.address4.AddressViewModel",
            "com.raltevo.android.vhbuildertools.address4.AddressViewModel2",
            "com.raltevo.android.vhbuildertools.bag.BagViewModel",
            "com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel",
            "com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoViewModel",
            "com.raltevo.android.vhbuildertools.creditcomplete.CreditApplicationCompleteViewModel",
            "com.raltevo.android.vhbuildertools.p00.ConsentViewModel",
            "com.raltevo.android.vhbuildertools.plp.PlpViewModel",
            "com.raltevo.android.vhbuildertools.plp2.PlpViewModel",
            "com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel",
            "com.raltevo.android.vhbuildertools.wishlist.WishlistViewModel",
            "com.raltevo.android.vhbuildertools.environment.DebugUtilsViewModel",
            "com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel",
            "com.raltevo.android.vhbuildertools.checkout.PaymentViewModel",
            "com.raltevo.android.vhbuildertools.changeaddress.SelectAddressViewModel",
            "com.raltevo.android.vhbuildertools.credit.ui.CreditAgreementViewModel",
            "com.raltevo.android.vhbuildertools.changeaddress.AddressLookupViewModel",
    };

    /** The keys of the bound view models, as the activity component hands them to Hilt's factory. */
    static Map<Class<?>, Boolean> viewModelKeys() {
        MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(VIEW_MODELS.length);
        for (String name : VIEW_MODELS) {
            keys.put(name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder<String, Provider<ViewModel>> providers = MapBuilder.newMapBuilder(VIEW_MODELS.length);
        for (int id = 0; id < VIEW_MODELS.length; id++) {
            providers.put(VIEW_MODELS[id], new SwitchingProvider(this, id));
        }
        return LazyClassKeyMap.of(providers.build());
    }

    /** The view model's saved state under the name its constructors take (g6.y0 over the handle). */
    private com.raltevo.android.vhbuildertools.g6.y0 savedState() {
        return new com.raltevo.android.vhbuildertools.g6.y0(savedStateHandle);
    }

    /** Makes view model {@code id} of {@link #VIEW_MODELS} (Dagger's SwitchingProvider; unscoped). */
    private static final class SwitchingProvider implements Provider<ViewModel> {
        private final ViewModelComponentImpl component;
        private final int id;

        SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            ViewModelComponentImpl c = component;
            m app = c.singletonComponent;
            switch (id) {
                case 0:
                    return new com.raltevo.android.vhbuildertools.address4.AddressFormViewModel(c.savedState());
                case 1:
                    return new com.raltevo.android.vhbuildertools.address4.AddressViewModel(c.savedState());
                case 2:
                    return new com.raltevo.android.vhbuildertools.address4.AddressViewModel2(c.savedState());
                case 3:
                    return new com.raltevo.android.vhbuildertools.bag.BagViewModel(
                            app.wishListManager.get(), app.checkoutCartService.get(), app.r.get(),
                            com.raltevo.android.vhbuildertools.scope.ScopeHolder.INSTANCE);
                case 4:
                    return new com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel(c.savedState());
                case 5:
                    return new com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoViewModel(
                            app.d.get(), c.savedState());
                case 6:
                    return new com.raltevo.android.vhbuildertools.creditcomplete.CreditApplicationCompleteViewModel(
                            app.d.get(), c.savedStateHandle);
                case 7:
                    return new com.raltevo.android.vhbuildertools.p00.ConsentViewModel(app.x.get(), app.r.get(), app.B.get());
                case 8:
                    return new com.raltevo.android.vhbuildertools.plp.PlpViewModel(
                            app.actRepository.get(), app.d0.get(), app.W.get(), app.r.get(), app.g.get());
                case 9:
                    return new com.raltevo.android.vhbuildertools.plp2.PlpViewModel(app.r.get());
                case 10:
                    // ProductRepository keeps the last request's timer tag and call type: one per view model.
                    return new com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel(
                            app.r.get(), new com.raltevo.android.vhbuildertools.productrepository.ProductRepository(), app.W.get());
                case 11:
                    return new com.raltevo.android.vhbuildertools.wishlist.WishlistViewModel(
                            app.actRepository.get(), app.r.get(), app.d0.get(), app.W.get());
                case 12:
                    return new com.raltevo.android.vhbuildertools.environment.DebugUtilsViewModel(
                            app.prefsRepository.get(), app.buildConfigInfo.get(), app.environment.get());
                case 13:
                    return com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModels.create(app.context(), app.d.get(), app.g.get(), app.h.get(), app.m.get());
                case 14:
                    return new com.raltevo.android.vhbuildertools.checkout.PaymentViewModel(c.savedState(), app.r.get());
                case 15:
                    return com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModels.selectAddress(app.d.get(), app.g.get(), app.m.get());
                case 16:
                    return com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModels.creditAgreement(app.d.get(), app.g.get(), app.h.get(), app.m.get(), c.savedStateHandle);
                case 17:
                    return com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModels.addressLookupViewModel(app.d.get(), app.g.get(), app.m.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /** ViewModelCBuilder. */
    static final class Builder implements ViewModelComponentBuilder {
        private final m singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        Builder(m singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
