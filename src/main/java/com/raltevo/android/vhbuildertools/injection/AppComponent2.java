/*
 * Holds the application configuration and module plus one provider field for each index from 0 to
 * 73, each built from this component and its own index. Most are made by
 * StringFormatter.createProvider(this, n). Indexes 1, 3, 7, 13, 15, 36, 39, 45 and 71 are instead
 * made by provision.ServiceProvider.memoize wrapped around a SingletonServiceProvider. Because
 * every provider holds this component, code such as injection.ServiceProvider.get reaches sibling
 * providers through these public fields when it is called. Field initializers run before the
 * constructor body, so all providers exist before config and module are assigned.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class AppComponent2 extends BaseComponent2 {
    /**
     * Assigned only in the private constructor, after every provider field below has been
     * initialized, so any provider that read config while it was being created would still see
     * null.
     */
    public final com.raltevo.android.vhbuildertools.config.AppConfig config;
    /**
     * Refers to this same instance and is set during field initialization, before the providers
     * below are built, so it is already non-null when they receive this.
     */
    public final AppComponent2 self = this;
    /**
     * Its context field is read by injection.ServiceProvider.get in cases 5 and 11 and passed
     * through Checks.checkNotNull there; like config, it stays null until the constructor body
     * runs.
     */
    public final com.raltevo.android.vhbuildertools.appcontext.AppContextModule module;
    /**
     * Index 0. injection.ServiceProvider.get casts this provider's value to Brand in cases 3, 4,
     * 5, 6, 7, 11 and 18, so whatever it yields must be a Brand or those cases fail with
     * ClassCastException.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider coreServices = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 0);
    /**
     * Declaration order does not follow the indexes; each field is tied to its index only by the
     * number passed to createProvider, and after coreServices every field name repeats that
     * number.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider2 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 2);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider4 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 4);
    /**
     * Index 3, cast to CrashReportingService by ServiceProvider.get cases 13 and 14. The fully
     * qualified provision.ServiceProvider is required because this package declares its own
     * ServiceProvider, which the simple name would resolve to instead.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider3 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 3));
    /**
     * Index 1, wrapped by memoize like index 3; cases 5 and 6 cast its value to AuthRepository.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider1 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 1));
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider6 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 6);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider5 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 5);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider8 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 8);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider9 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 9);
    /**
     * Index 7, cast to RemoteConfigService by cases 11 and 13.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider7 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 7));
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider11 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 11);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider12 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 12);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider10 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 10);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider14 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 14);
    /**
     * Index 13, cast to AnalyticsService by cases 1, 9, 12, 14, 15, 16 and 20, so a change to what
     * it returns reaches all of those view models.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider13 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 13));
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider18 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 18);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider19 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 19);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider20 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 20);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider17 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 17);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider16 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 16);
    /**
     * Index 15, cast to AnalyticsDispatcher by case 9 only.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider15 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 15));
    /**
     * Index 21, cast to PrefsStore by case 8.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider21 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 21);
    /**
     * Index 23, cast to ScopeHolder by case 1.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider23 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 23);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider22 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 22);
    /**
     * Index 24, cast to ConsentStore by case 9.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider24 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 24);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider26 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 26);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider30 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 30);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider29 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 29);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider32 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 32);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider33 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 33);
    /**
     * Index 35, cast to BrandInfo by case 8.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider35 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 35);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider36 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 36));
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider34 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 34);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider37 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 37);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider40 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 40);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider43 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 43);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider42 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 42);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider41 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 41);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider44 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 44);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider39 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 39));
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider45 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 45));
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider38 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 38);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider31 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 31);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider28 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 28);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider27 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 27);
    /**
     * Index 25, cast to WishlistRepository by cases 13, 14, 15 and 20.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider25 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 25);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider50 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 50);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider49 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 49);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider48 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 48);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider47 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 47);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider51 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 51);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider52 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 52);
    /**
     * Index 46, cast to BrandMarker by the same four cases as index 25: 13, 14, 15 and 20.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider46 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 46);
    /**
     * Index 53, cast to WishListManager by case 1.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider53 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 53);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider54 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 54);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider55 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 55);
    /**
     * Index 56, cast to CheckoutCartService by case 1.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider56 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 56);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider61 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 61);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider62 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 62);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider60 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 60);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider59 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 59);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider58 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 58);
    /**
     * Index 57, cast to AddressLookup by cases 0 and 5.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider57 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 57);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider64 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 64);
    /**
     * Index 63, cast to AddressCallback by case 2.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider63 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 63);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider67 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 67);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider66 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 66);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider68 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 68);
    /**
     * Index 65, cast to CreditRepository by cases 5 and 6.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider65 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 65);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider70 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 70);
    /**
     * Index 69, cast to PrefsRepository by case 8.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider69 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 69);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider73 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 73);
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider72 = com.raltevo.android.vhbuildertools.text.StringFormatter.createProvider(this, 72);
    /**
     * Index 71, the last provider wrapped by memoize. Cases 13, 14 and 20 cast it to
     * ProductActions, so those three view models all draw from this one provider object.
     */
    public final com.raltevo.android.vhbuildertools.provision.InstanceProvider provider71 = com.raltevo.android.vhbuildertools.provision.ServiceProvider.memoize(new SingletonServiceProvider(this, 71));

    /**
     * Public entry point that forwards module and config to the private constructor.
     */
    public AppComponent2(com.raltevo.android.vhbuildertools.appcontext.AppContextModule module, com.raltevo.android.vhbuildertools.config.AppConfig config, int i) {
        this(module, config);
    }

    /**
     * Assigns the two fields after all initializers above have run, so every provider already
     * holds a reference to this before config and module are set.
     */
    private AppComponent2(com.raltevo.android.vhbuildertools.appcontext.AppContextModule module, com.raltevo.android.vhbuildertools.config.AppConfig config) {
        this.config = config;
        this.module = module;
    }
}
