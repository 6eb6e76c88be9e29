/*
 * Hilt first asks Builder for a retained component, handing it the saved-state holder; build
 * checks that the holder was given and then constructs the component over the singleton graph.
 * Each call to activityComponentBuilder returns a fresh ActivityBuilder. That builder shares this
 * retained component and the singleton graph, takes one activity, and builds the activity
 * component. The retained lifecycle is created lazily, once for each retained component.
 */
package com.raltevo.android.vhbuildertools.injection;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * An activity's retained component (ActivityRetainedCImpl): it outlives configuration changes,
 * keeps the activity's saved-state holder and retained lifecycle, and makes the activity
 * component ({@link e}) of each activity instance.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    /**
     * Every activity component built here receives this same singleton graph.
     */
    public final m singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * DoubleCheck creates one RetainedLifecycleImpl on the first get() and returns that same
     * instance afterwards, even across threads.
     */
    private final Provider<ActivityRetainedLifecycle> lifecycle =
            DoubleCheck.provider(RetainedLifecycleImpl::new);

    RetainedComponentImpl(m singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is made on each call, because each builder carries a single activity. The
        // retained component it points at is shared by every activity instance built from it.
        return new ActivityBuilder(singletonComponent, this);
    }

    /** ActivityRetainedCBuilder. */
    static final class Builder implements ActivityRetainedComponentBuilder {
        private final m singletonComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(m singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // checkNotNull throws at once on a null holder, so the failure appears here rather
            // than later in build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // This throws if savedStateHandleHolder was never called, so Hilt must set the holder
            // before calling build.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new RetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }

    /** ActivityCBuilder. */
    static final class ActivityBuilder implements ActivityComponentBuilder {
        private final m singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        /**
         * This field is not final: activity() sets it after construction, and it stays null until
         * then.
         */
        private Activity activity;

        ActivityBuilder(m singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public e build() {
            // Building without first calling activity() fails here instead of producing a
            // component with no activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new e(singletonComponent, retainedComponent, activity);
        }
    }
}
