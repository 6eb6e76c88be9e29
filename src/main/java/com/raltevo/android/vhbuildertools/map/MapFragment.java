/*
 * Hosts a map in a fragment by passing each lifecycle step to a MapFragmentLifecycleHelper. Steps
 * that begin a phase (T, M, O, X, Z) hand an action object to runWhenReady along with any saved
 * state. Steps that end a phase (Q, W, a0, P) call the helper's lifecycleDelegate when it exists
 * and otherwise call trimActions with a number that differs per step. K and T give the helper its
 * activity and then call createDelegateIfReady. If there is still no lifecycleDelegate after the
 * view step, O builds an error view instead.
 */
package com.raltevo.android.vhbuildertools.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.availability.ServicesAvailability;
import com.raltevo.android.vhbuildertools.availability.ServicesVersion;
import com.raltevo.android.vhbuildertools.common.ErrorStrings;
import com.raltevo.android.vhbuildertools.deferred.CreateAction;
import com.raltevo.android.vhbuildertools.deferred.CreateViewAction;
import com.raltevo.android.vhbuildertools.deferred.InflateAction;
import com.raltevo.android.vhbuildertools.deferred.LifecycleDelegate;
import com.raltevo.android.vhbuildertools.deferred.LifecycleHelper;
import com.raltevo.android.vhbuildertools.deferred.ResolutionClickListener;
import com.raltevo.android.vhbuildertools.deferred.ResumeAction;
import com.raltevo.android.vhbuildertools.deferred.StartAction;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Fragment that hosts a map and forwards its lifecycle to the map delegate.
 * While no delegate is available, it shows an error message and, where possible,
 * a button that starts the resolution intent.
 */
public class MapFragment extends androidx.fragment.app.c {

    /**
     * Every override reads this helper's lifecycleDelegate, which may be null; each null check
     * below picks the fallback path.
     */
    public final MapFragmentLifecycleHelper delegate = new MapFragmentLifecycleHelper(this);

    @Override
    public final void T(@NonNull Activity activity, @NonNull AttributeSet attrs,
                        @Nullable Bundle savedInstanceState) {
        MapFragmentLifecycleHelper delegate = this.delegate;
        // The current policy is kept for restoring. permitAll lets the option parsing and action
        // setup run without StrictMode violations, and the finally block restores the policy even
        // if they throw.
        final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                        .permitAll()
                        .build());

        try {
            V0 = true;
            // The activity is set before createDelegateIfReady, and both happen before any action
            // goes to runWhenReady; K uses the same order.
            delegate.activity = activity;
            delegate.createDelegateIfReady();
            // Options read from the layout attributes reach InflateAction in a separate Bundle
            // under the key MapOptions, so savedInstanceState stays unchanged.
            GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attrs);
            Bundle bdlTemp = new Bundle();
            bdlTemp.putParcelable("MapOptions", options);
            delegate.runWhenReady(savedInstanceState,
                    new InflateAction(delegate, activity, bdlTemp, savedInstanceState));
        }  finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }

    }

    @Override
    public final void G(@Nullable Bundle savedInstanceState) {
        // This class's loader lets Parcelable classes from this package be read back from the
        // saved Bundle; it is set only when both the loader and the bundle are non-null.
        ClassLoader parcelableClassLoader = MapFragment.class.getClassLoader();
        if (savedInstanceState != null && parcelableClassLoader != null) {
            savedInstanceState.setClassLoader(parcelableClassLoader);
        }
        V0 = true;
    }

    @NonNull
    @Override
    public View O(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        LifecycleHelper delegate = this.delegate;
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        // The view action is handed over first; if no lifecycleDelegate exists afterwards, the
        // error view below is added to the same frame.
        delegate.runWhenReady(savedInstanceState, new CreateViewAction(delegate, frameLayout, inflater, container, savedInstanceState));
        if (delegate.lifecycleDelegate == null) {
            final ServicesAvailability availability = ServicesAvailability.instance;
            final Context context = frameLayout.getContext();
            // One status from the check against ServicesVersion.versionCode selects both the
            // message and the button text.
            final int status = availability.checkAvailability(context, ServicesVersion.versionCode);
            final String message = ErrorStrings.getErrorMessage(context, status);
            final String buttonText = ErrorStrings.getErrorButtonText(context, status);
            final LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            // Orientation 1 is vertical and -2 is WRAP_CONTENT, so the message sits above the
            // button, both at their natural size.
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(linearLayout);
            final TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(message);
            linearLayout.addView(textView);
            final Intent resolutionIntent = availability.getResolutionIntent(status, context, null);
            // The button is added only when a resolution intent exists, and its clicks go to a
            // ResolutionClickListener that holds the context and the intent.
            if (resolutionIntent != null) {
                final Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(buttonText);
                linearLayout.addView(button);
                button.setOnClickListener(new ResolutionClickListener(context, resolutionIntent));
            }
        }
        // A clickable frame consumes touches, so they do not reach views beneath it.
        frameLayout.setClickable(true);
        return frameLayout;
    }

    @Override
    public final void Q() {
        LifecycleHelper delegate = this.delegate;
        // With a delegate the step is forwarded; without one, trimActions(2) is called. W, a0 and
        // P follow the same pattern with 5, 4 and 1.
        LifecycleDelegate lifecycleDelegate = delegate.lifecycleDelegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroyView();
        } else {
            delegate.trimActions(2);
        }
        V0 = true;
    }

    @Override
    public final void Z() {
        V0 = true;
        LifecycleHelper delegate = this.delegate;
        // No saved state applies here, so null goes along with ResumeAction; X does the same with
        // StartAction.
        delegate.runWhenReady(null, new ResumeAction(delegate));
    }

    @Override
    public final void W() {
        LifecycleHelper delegate = this.delegate;
        LifecycleDelegate lifecycleDelegate = delegate.lifecycleDelegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onPause();
        } else {
            delegate.trimActions(5);
        }
        V0 = true;
    }

    @Override
    public final void X() {
        V0 = true;
        LifecycleHelper delegate = this.delegate;
        delegate.runWhenReady(null, new StartAction(delegate));
    }

    @Override
    public final void K(@NonNull Activity activity) {
        V0 = true;
        MapFragmentLifecycleHelper delegate = this.delegate;
        delegate.activity = activity;
        delegate.createDelegateIfReady();
    }

    @Override
    public final void a0() {
        LifecycleHelper delegate = this.delegate;
        LifecycleDelegate lifecycleDelegate = delegate.lifecycleDelegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStop();
        } else {
            delegate.trimActions(4);
        }
        V0 = true;
    }

    @Override
    public final void M(@Nullable Bundle savedInstanceState) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            // super.M runs before CreateAction is handed over, and both run under the relaxed
            // policy.
            super.M(savedInstanceState);
            LifecycleHelper delegate = this.delegate;
            delegate.runWhenReady(savedInstanceState, new CreateAction(delegate, savedInstanceState));
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public final void Y(Bundle bundle) {
        ClassLoader parcelable = MapFragment.class.getClassLoader();
        if (parcelable != null) {
            bundle.setClassLoader(parcelable);
        }
        LifecycleHelper delegate = this.delegate;
        LifecycleDelegate lifecycleDelegate = delegate.lifecycleDelegate;
        // A delegate writes its own state. Without one, any savedState the helper holds is copied
        // in, so that state still reaches the outgoing bundle.
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onSaveInstanceState(bundle);
            return;
        }
        Bundle bundle2 = delegate.savedState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void P() {
        LifecycleHelper delegate = this.delegate;
        LifecycleDelegate lifecycleDelegate = delegate.lifecycleDelegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroy();
        } else {
            delegate.trimActions(1);
        }
        V0 = true;
    }

    @Override
    public final void l0(Bundle bundle) {
        super.l0(bundle);
    }

    @Override
    public final void onLowMemory() {
        // Forwarded only when a delegate exists; unlike the other end-of-phase steps, there is no
        // trimActions fallback.
        LifecycleDelegate lifecycleDelegate = delegate.lifecycleDelegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onLowMemory();
        }
        V0 = true;
    }

}
