/*
 * Turns activity and fragment lifecycle callbacks into RxLifecycle events, pushed onto the subject
 * each component provides. The Application drives the activity callbacks. On each activity
 * creation, the single FragmentEvents object is hooked into that activity's support fragment
 * manager, so fragment events flow through a matching emit helper. Components without the
 * lifecycleable interfaces are skipped silently.
 */
package com.lx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Feeds the lifecycle subjects that RxLifecycle binds to: every {@link ActivityLifecycleable}
 * gets its {@link ActivityEvent}s, and every {@link FragmentLifecycleable} inside a
 * FragmentActivity (nested ones too) its {@link FragmentEvent}s. Registered once on the
 * Application.
 */
@Singleton
public class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Keeps no per-activity state, so this one object is registered on every activity's fragment
     * manager.
     */
    private final FragmentEvents mFragmentEvents = new FragmentEvents();

    /**
     * No dependencies; the empty injectable constructor is all the factory needs to build it.
     */
    @Inject
    public ActivityLifecycleForRxLifecycle() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Registration happens before CREATE is sent and passes true for recursive, so fragments
        // held by child fragment managers are reported too. An activity that is not a
        // FragmentActivity gets activity events only.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(mFragmentEvents, true);
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    /**
     * Nothing is emitted here because ActivityEvent has no value for saving state.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        emit(activity, ActivityEvent.DESTROY);
    }

    /**
     * Asks the activity for its subject on every call and pushes the event at once, on the thread
     * that delivered the callback. For example, a plain Activity gets no event, while an
     * ActivityLifecycleable receives CREATE, START, RESUME and so on in callback order.
     */
    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    /**
     * Fragment half of the feed, registered on each FragmentActivity's fragment manager.
     */
    static final class FragmentEvents extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            emit(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            emit(f, FragmentEvent.CREATE);
        }

        /**
         * Only fragments whose onCreateView returns a view reach this callback, so view-less
         * fragments never see CREATE_VIEW or DESTROY_VIEW.
         */
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            emit(f, FragmentEvent.CREATE_VIEW);
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DESTROY_VIEW);
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DESTROY);
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DETACH);
        }

        /**
         * Uses the same filter as the activity emit; fragments without FragmentLifecycleable are
         * ignored.
         */
        private static void emit(Fragment fragment, FragmentEvent event) {
            if (fragment instanceof FragmentLifecycleable) {
                ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
            }
        }
    }
}
