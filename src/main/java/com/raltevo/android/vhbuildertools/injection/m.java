package com.raltevo.android.vhbuildertools.injection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService;
import com.raltevo.android.vhbuildertools.analytics3.FirebaseAnalyticsService;
import com.raltevo.android.vhbuildertools.auth.AuthRepository;
import com.raltevo.android.vhbuildertools.auth.AuthRepositoryImpl;
import com.raltevo.android.vhbuildertools.brand.Brand;
import com.raltevo.android.vhbuildertools.dispatchers.CoroutineDispatchers;
import com.raltevo.android.vhbuildertools.flagship.FlagshipFlagsManager;
import com.raltevo.android.vhbuildertools.flagship.FlagsManager;
import com.raltevo.android.vhbuildertools.branding.BrandMarker;
import com.raltevo.android.vhbuildertools.logging.CrashReportingService;
import com.raltevo.android.vhbuildertools.logging.CrashlyticsKeyLogger;
import com.raltevo.android.vhbuildertools.moshi.Moshi;
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader;
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService;
import com.raltevo.android.vhbuildertools.storage.SharedPrefServiceImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository;

/**
 * The application's singleton component (DaggerMainApplication_HiltComponents_SingletonC's
 * SingletonCImpl under its shrunk name). One provider field per binding, under the names the Hilt
 * classes read; every binding is a singleton (made once, on its first {@code get}). The activity
 * components ({@link e}) hand these providers to the activities they inject.
 *
 * <p>What each field yields, from the fields the Hilt classes fill with it: {@link #d} the brand,
 * {@link #e} the application's coroutine scope, {@link #g} crash reporting, {@link #h} the auth
 * repository, {@link #m} remote config, {@link #r} analytics, {@link #x} the A/B testing service
 * (flagship), {@link #z} the coroutine dispatchers, {@link #B} the Google
 * consent store, {@link #W} the wishlist repository, {@link #d0} the product repository
 * ({@code BrandMarker}). {@link #j}, {@link #p}, {@link #y} and {@link #A} are filled into
 * MainApplication's and the activities' fields whose types the tree does not show and which no code
 * reads: each yields a plain marker object.
 */
public final class m extends i0 {
    /** Meta-data key of the application's manifest entry naming the brand this build is for. */
    public static final String BRAND_META_DATA = "brand";

    public final ApplicationContextModule a;

    public final Provider<Brand> d = binding(0);
    public final Provider<CoroutineScope> e = binding(1);
    public final Provider<CrashReportingService> g = binding(2);
    public final Provider<AuthRepository> h = binding(3);
    public final Provider<Object> j = binding(4);
    public final Provider<RemoteConfigService> m = binding(5);
    public final Provider<Object> p = binding(6);
    public final Provider<AnalyticsService> r = binding(7);
    public final Provider<FlagsManager> x = binding(8);
    public final Provider<Object> y = binding(9);
    public final Provider<CoroutineDispatchers> z = binding(10);
    public final Provider<Object> A = binding(11);
    public final Provider<SharedPrefServiceImpl> B = binding(12);
    public final Provider<WishlistRepository> W = binding(13);
    public final Provider<BrandMarker> d0 = binding(14);
    /** Firebase App Check, whose tokens the service factory's interceptors send. */
    public final Provider<com.raltevo.android.vhbuildertools.zj.d> appCheck = binding(15);
    /**
     * The app-wide managers the pages' injected fields take (sign-in, wish list, checkout cart,
     * Firebase tracker). Each is the shared instance the rest of the app reaches through the
     * class's own accessor, so an injected page and the code around it see the same state.
     */
    public final Provider<com.raltevo.android.vhbuildertools.signin2.AuthManager> authManagerProvider = binding(16);
    public final Provider<com.raltevo.android.vhbuildertools.wishlist2.WishListManager> wishListManager = binding(17);
    public final Provider<com.raltevo.android.vhbuildertools.bag3.CheckoutCartService> checkoutCartService = binding(18);
    public final Provider<com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker> analyticsTracker = binding(19);

    /**
     * The ACT content repository the product list and wishlist view models take (one for the app,
     * as the first commit's view-model provider read it from the application component): the promo
     * banners' repository, which the product list's banner (plp's promoBannerCollector) casts it to.
     */
    public final Provider<uk.co.ralvavio.nbrownapp.core.act.PromoRepositoryImpl> actRepository = binding(20);

    /** The debug screen's stored settings, kept in the app's shared-pref service ({@link #B}). */
    public final Provider<com.raltevo.android.vhbuildertools.prefs.PrefsRepository> prefsRepository = binding(21);
    /** The installed app's version (name and code), read from the package manager. */
    public final Provider<com.raltevo.android.vhbuildertools.config.BuildConfigInfo> buildConfigInfo = binding(22);
    /** The backend environment the services run against (the product search factory's). */
    public final Provider<com.raltevo.android.vhbuildertools.prefs.Environment> environment = binding(23);

    /** {@link #r} under the name the fragment injectors read. */
    public final Provider<AnalyticsService> analyticsServiceProvider = r;

    public m(ApplicationContextModule applicationContextModule) {
        this.a = Preconditions.checkNotNull(applicationContextModule);
    }

    private <T> Provider<T> binding(int id) {
        return DoubleCheck.provider(new SwitchingProvider<T>(this, id));
    }

    /** The application context. */
    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(a);
    }

    /** The A/B testing service ({@link #x}), as the feature-flag checks reach it. */
    public Provider<FlagsManager> featureFlags() {
        return x;
    }

    @Override
    public Provider<WishlistRepository> getWishlistRepo() {
        return W;
    }

    /** No module of the app turns the fragment context fix off: the set holds no value. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentImpl.Builder(this);
    }

    /** The brand named by the application's {@value #BRAND_META_DATA} meta-data. */
    Brand brand() {
        Context context = context();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String name = metaData != null ? metaData.getString(BRAND_META_DATA) : null;
            if (name == null) {
                throw new IllegalStateException("The manifest names no brand (meta-data \"" + BRAND_META_DATA + "\")");
            }
            return Brand.valueOf(name);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new IllegalStateException(exception);
        }
    }

    /** The installed app's version name and code. */
    @SuppressWarnings("deprecation")
    com.raltevo.android.vhbuildertools.config.BuildConfigInfo buildConfigInfo() {
        Context context = context();
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new com.raltevo.android.vhbuildertools.config.BuildConfigInfo(
                    info.versionName != null ? info.versionName : "", info.versionCode);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new IllegalStateException(exception);
        }
    }

    /** Makes binding {@code id} of {@code component} (Dagger's SwitchingProvider). */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final m component;
        private final int id;

        SwitchingProvider(m component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            m c = component;
            switch (id) {
                case 0:
                    return (T) c.brand();
                case 1:
                    // Lives as long as the process; one failing child does not cancel the others.
                    return (T) CoroutineScopeKt.CoroutineScope(
                            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                case 2:
                    return (T) new CrashlyticsKeyLogger(FirebaseCrashlytics.getInstance());
                case 5:
                    return (T) new RemoteConfigReader(
                            new com.raltevo.android.vhbuildertools.rm.e(FirebaseRemoteConfig.getInstance()),
                            new Moshi.Builder().build());
                case 3:
                    return (T) new AuthRepositoryImpl();
                case 4:
                case 6:
                case 9:
                case 11:
                    // j, p, y and A fill fields (MainApplication's appRepository, lazyService,
                    // appHandler; the activities' appRepository) typed Any that no code in the tree
                    // reads, so nothing shows what they were: each is a plain marker object.
                    return (T) new Object();
                case 8:
                    return (T) new FlagshipFlagsManager();
                case 7:
                    return (T) new FirebaseAnalyticsService(FirebaseAnalytics.getInstance(c.context()));
                case 12:
                    return (T) new SharedPrefServiceImpl(c.context());
                case 13:
                    return (T) com.raltevo.android.vhbuildertools.wishlist.WishlistRepositoryFactory.provideWishlistRepository(c.d.get(), c.g.get(), c.h.get(), c.B.get(), c.m.get(), c.e.get());
                case 14:
                    return (T) com.raltevo.android.vhbuildertools.branding.ProductSearchRepositoryFactory.provideProductSearchRepository(
                            c.d.get(), c.g.get(), c.h.get(), c.m.get());
                case 15:
                    return (T) new com.raltevo.android.vhbuildertools.zj.d();
                case 16:
                    return (T) com.raltevo.android.vhbuildertools.signin2.AuthManager.getInstance();
                case 17:
                    return (T) com.raltevo.android.vhbuildertools.wishlist2.WishListManager.getWishlistManager();
                case 18:
                    return (T) com.raltevo.android.vhbuildertools.bag3.CheckoutCartService.Companion.obtainInstance();
                case 19:
                    return (T) com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.getInstance();
                case 20:
                    return (T) new uk.co.ralvavio.nbrownapp.core.act.PromoRepositoryImpl(c.m.get(), c.d.get());
                case 21:
                    return (T) new com.raltevo.android.vhbuildertools.prefs.PrefsRepositoryImpl(c.B.get());
                case 22:
                    return (T) c.buildConfigInfo();
                case 23:
                    return (T) com.raltevo.android.vhbuildertools.branding.ProductSearchRepositoryFactory.provideEnvironment();
                case 10:
                    return (T) new CoroutineDispatchers(
                            Dispatchers.getMain(), Dispatchers.getDefault(), Dispatchers.getIO());
                default:
                    throw new IllegalStateException("Binding " + id + " of the application component has no implementation in the app yet");
            }
        }
    }
}
