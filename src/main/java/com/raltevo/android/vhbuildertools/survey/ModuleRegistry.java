/*
 * Holds one instance for each of six module ids, created in the constructor, and starts or stops
 * them by id. As a PermissionCallback, a grant registers the registry with LifecycleTracker and
 * starts every module, and a denial stops every module.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.HashMap;

public final class ModuleRegistry implements PermissionCallback{

    /**
     * The map is filled once in the constructor with one entry per id, and start or stop only
     * looks entries up.
     */
    public final HashMap<ModuleId, Module> modules = new HashMap<>();

     public ModuleRegistry() {
        modules.put(ModuleId.Form, new FormSettings());
        modules.put(ModuleId.Feedback, new FeedbackModule());
        modules.put(ModuleId.Intercept, new InterceptModule());
        modules.put(ModuleId.UserJourneyAction, new UserJourneyActionModule());
        modules.put(ModuleId.Localization, new LocalizationModule());
        modules.put(ModuleId.CustomIntercept, new CustomInterceptModule());
    }

    /**
     * An id with no entry is ignored without logging.
     */
    public final void startModule(ModuleId moduleId) {
        if (null == modules) {
            return;
        }
        Module module = modules.get(moduleId);
        if (null == module) {
            return;
        }
        module.start();
    }

     public final void startAll() {
        // Each call adds this registry as a listener again, so repeated grants call addListener
        // more than once.
        LifecycleTracker.getInstance().addListener(this);
        startModule(ModuleId.Form);
        startModule(ModuleId.Feedback);
        startModule(ModuleId.Intercept);
        startModule(ModuleId.UserJourneyAction);
        startModule(ModuleId.Localization);
        startModule(ModuleId.CustomIntercept);
     }

     public final void stopModule(ModuleId moduleId) {
        if (null == modules) {
            return;
        }
        Module module = modules.get(moduleId);
        if (null == module) {
            return;
        }
        module.stop();
    }

    @Override
    public final void onGranted() {
        startAll();
    }

    /**
     * Denial stops the modules but does not remove the lifecycle listener added in startAll.
     */
    @Override
    public final void onDenied() {
        stopModule(ModuleId.Form);
        stopModule(ModuleId.Feedback);
        stopModule(ModuleId.Intercept);
        stopModule(ModuleId.UserJourneyAction);
        stopModule(ModuleId.Localization);
        stopModule(ModuleId.CustomIntercept);
    }
}
