/*
 * Maps an integer index to the construction of one view-model-style object, taking its
 * dependencies from the public provider fields of an AppComponent2 at the moment get is called.
 * The component and a ViewModelScopeHolder are fixed at construction. get switches on the stored
 * index, pulls each dependency through its provider's get, casts it and passes it to a
 * constructor. Cases 3, 6, 7 and 12 also hand over the holder's stateHandle, and cases 5 and 11
 * read the context from the component's module. Every call builds a new object, and an index
 * outside 0 to 20 is rejected only when get runs.
 */
package com.raltevo.android.vhbuildertools.injection;

import android.content.Context;

import com.raltevo.android.vhbuildertools.plp.PlpViewModel;
import com.raltevo.android.vhbuildertools.wishlist.WishlistViewModel;
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel;
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel;
import com.raltevo.android.vhbuildertools.bagwishlist.ProductPageViewModel;
import com.raltevo.android.vhbuildertools.credit.ui.CreditAgreementViewModel;

import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository;

/**
 * Implements provision.InstanceProvider, the same type as the component's provider fields, so an
 * instance can stand wherever those providers are expected.
 */
public final class ServiceProvider implements com.raltevo.android.vhbuildertools.provision.InstanceProvider {
    /**
     * Source of every dependency except the state handle; cases 10, 17 and 19 are the only ones
     * that never touch it.
     */
    public final AppComponent2 appComponent;
    /**
     * Read only for its stateHandle, in cases 3, 6, 7 and 12, so a null holder makes just those
     * cases fail with NullPointerException.
     */
    public final ViewModelScopeHolder binding;
    /**
     * Selects the switch branch in get. Valid values are 0 to 20, and any other value reaches the
     * default branch.
     */
    public final int providerIndex;

    /**
     * Stores the component, holder and index without validating them, so a bad index or a null
     * holder shows up only on a later get.
     */
    public ServiceProvider(AppComponent2 appComponent, ScopeComponent scopeComponent, ViewModelScopeHolder holder, int i) {
        this.appComponent = appComponent;
        this.binding = holder;
        this.providerIndex = i;
    }

    @Override // com.raltevo.android.vhbuildertools.provision.InstanceProvider
    public final Object get() {
        ViewModelScopeHolder holder = this.binding;
        AppComponent2 appComponent = this.appComponent;
        // Builds the instance bound under this provider's index.
        switch (this.providerIndex) {
            // Dependencies are fetched again on each get. For example, case 0 calls
            // provider57.get() every time and casts the result to AddressLookup before
            // constructing.
            case 0:
                return new com.raltevo.android.vhbuildertools.changeaddress.AddressLookupViewModel((com.raltevo.android.vhbuildertools.lv.AddressLookup) appComponent.provider57.get());
            case 1:
                return new com.raltevo.android.vhbuildertools.bag.BagViewModel((com.raltevo.android.vhbuildertools.wishlist2.WishListManager) appComponent.provider53.get(), (com.raltevo.android.vhbuildertools.bag3.CheckoutCartService) appComponent.provider56.get(), (com.raltevo.android.vhbuildertools.analytics3.AnalyticsService) appComponent.provider13.get(), (com.raltevo.android.vhbuildertools.scope.ScopeHolder) appComponent.provider23.get());
            case 2:
                return new com.raltevo.android.vhbuildertools.changeaddress.SelectAddressViewModel((com.raltevo.android.vhbuildertools.address.AddressCallback) appComponent.provider63.get());
            // holder.stateHandle is passed through unchanged here and in cases 6, 7 and 12; it is
            // the only input not drawn from the component.
            case 3:
                return new com.raltevo.android.vhbuildertools.creditcomplete.CreditApplicationCompleteViewModel((com.raltevo.android.vhbuildertools.brand.Brand) appComponent.coreServices.get(), holder.stateHandle);
            case 4:
                return new com.raltevo.android.vhbuildertools.payment.PaymentOptionsViewModel((com.raltevo.android.vhbuildertools.brand.Brand) appComponent.coreServices.get());
            // The context is read and passed through Checks.checkNotNull before any provider is
            // called, so no dependency is requested ahead of the check in this case.
            case 5:
                Context context = appComponent.module.context;
                com.raltevo.android.vhbuildertools.provision.Checks.checkNotNull(context);
                return new CreditCheckViewModel(context, (com.raltevo.android.vhbuildertools.lv.AddressLookup) appComponent.provider57.get(), (com.raltevo.android.vhbuildertools.credit.CreditRepository) appComponent.provider65.get(), (com.raltevo.android.vhbuildertools.auth.AuthRepository) appComponent.provider1.get(), (com.raltevo.android.vhbuildertools.brand.Brand) appComponent.coreServices.get());
            case 6:
                return new CreditAgreementViewModel((com.raltevo.android.vhbuildertools.credit.CreditRepository) appComponent.provider65.get(), (com.raltevo.android.vhbuildertools.auth.AuthRepository) appComponent.provider1.get(), (com.raltevo.android.vhbuildertools.brand.Brand) appComponent.coreServices.get(), holder.stateHandle);
            case 7:
                return new com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoViewModel((com.raltevo.android.vhbuildertools.brand.Brand) appComponent.coreServices.get(), holder.stateHandle);
            case 8:
                return new com.raltevo.android.vhbuildertools.environment.DebugUtilsViewModel((com.raltevo.android.vhbuildertools.prefs.PrefsRepository) appComponent.provider69.get(), (com.raltevo.android.vhbuildertools.brand.BrandInfo) appComponent.provider35.get(), (com.raltevo.android.vhbuildertools.prefs.PrefsStore) appComponent.provider21.get());
            case 9:
                return new com.raltevo.android.vhbuildertools.p00.ConsentViewModel((com.raltevo.android.vhbuildertools.flagship.AnalyticsDispatcher) appComponent.provider15.get(), (com.raltevo.android.vhbuildertools.analytics3.AnalyticsService) appComponent.provider13.get(), (com.raltevo.android.vhbuildertools.consentdata.ConsentStore) appComponent.provider24.get());
            case 10:
                return new com.raltevo.android.vhbuildertools.manualaddress.ManualAddressViewModel();
            // Unlike case 5, the Brand and RemoteConfigService providers are called before the
            // context is read and checked, so their get calls have already run when the check
            // happens.
            case 11:
                com.raltevo.android.vhbuildertools.brand.Brand brand = (com.raltevo.android.vhbuildertools.brand.Brand) appComponent.coreServices.get();
                com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService remoteConfig = (com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService) appComponent.provider7.get();
                Context appContext = appComponent.module.context;
                com.raltevo.android.vhbuildertools.provision.Checks.checkNotNull(appContext);
                return new com.raltevo.android.vhbuildertools.onboarding.OnboardingItemsProvider(brand, remoteConfig, appContext);
            case 12:
                return new com.raltevo.android.vhbuildertools.checkout.PaymentViewModel(holder.stateHandle, (com.raltevo.android.vhbuildertools.analytics3.AnalyticsService) appComponent.provider13.get());
            // Cases 13, 14 and 20 all use provider71, provider46 and provider25, so these view
            // models get their dependencies from the same provider objects on the component.
            case 13:
                return new ProductPageViewModel((com.raltevo.android.vhbuildertools.act.ProductActions) appComponent.provider71.get(), (com.raltevo.android.vhbuildertools.branding.BrandMarker) appComponent.provider46.get(), (WishlistRepository) appComponent.provider25.get(), (com.raltevo.android.vhbuildertools.logging.CrashReportingService) appComponent.provider3.get(), (com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService) appComponent.provider7.get());
            case 14:
                return new PlpViewModel((com.raltevo.android.vhbuildertools.act.ProductActions) appComponent.provider71.get(), (com.raltevo.android.vhbuildertools.branding.BrandMarker) appComponent.provider46.get(), (WishlistRepository) appComponent.provider25.get(), (com.raltevo.android.vhbuildertools.analytics3.AnalyticsService) appComponent.provider13.get(), (com.raltevo.android.vhbuildertools.logging.CrashReportingService) appComponent.provider3.get());
            case 15:
                return new ProductDetailViewModel((com.raltevo.android.vhbuildertools.analytics3.AnalyticsService) appComponent.provider13.get(), (com.raltevo.android.vhbuildertools.branding.BrandMarker) appComponent.provider46.get(), (WishlistRepository) appComponent.provider25.get());
            // The fully qualified plp2.PlpViewModel is needed because the simple name PlpViewModel
            // is already imported from the plp package for case 14.
            case 16:
                return new com.raltevo.android.vhbuildertools.plp2.PlpViewModel((com.raltevo.android.vhbuildertools.analytics3.AnalyticsService) appComponent.provider13.get());
            case 17:
                return new com.raltevo.android.vhbuildertools.simplescreen.SimpleScreenViewModel();
            case 18:
                return new com.raltevo.android.vhbuildertools.brandedscreen.BrandedScreenViewModel((com.raltevo.android.vhbuildertools.brand.Brand) appComponent.coreServices.get());
            case 19:
                return new com.raltevo.android.vhbuildertools.staticscreen.StaticScreenViewModel();
            case 20:
                return new WishlistViewModel((com.raltevo.android.vhbuildertools.act.ProductActions) appComponent.provider71.get(), (com.raltevo.android.vhbuildertools.analytics3.AnalyticsService) appComponent.provider13.get(), (com.raltevo.android.vhbuildertools.branding.BrandMarker) appComponent.provider46.get(), (WishlistRepository) appComponent.provider25.get());
            // Reached for any index outside 0 to 20. The AssertionError carries the index as its
            // message, so index 21 throws AssertionError(21).
            default:
                throw new AssertionError(this.providerIndex);
        }
    }
}
