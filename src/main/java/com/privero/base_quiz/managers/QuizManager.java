/*
 * A lazily created, process-wide singleton holds the shared managers in a map keyed by enum.
 * initManagers fills the map, isManagersInitialized reports whether it has been filled, and
 * getManager returns entries as Object for callers to cast. restartGame relaunches the launcher
 * screen from the application context.
 */
package com.privero.base_quiz.managers;

import android.content.Context;
import android.content.Intent;

import com.privero.base_quiz.QuizApplication;

import java.util.EnumMap;
import java.util.Map;

public class QuizManager {

    public enum Manager {
        SOUND
    }

    private static QuizManager sInstance;

    /**
     * Holds at most one entry per Manager constant and stays empty until initManagers runs.
     */
    private final Map<Manager, Object> mManagers = new EnumMap<>(Manager.class);

    public static synchronized QuizManager getInstance() {
        if (sInstance == null) {
            sInstance = new QuizManager();
        }
        return sInstance;
    }

    public void initManagers(Context context) {
        // The application context is stored instead of the caller's, so an activity passed in is
        // not retained; calling again replaces the sound manager.
        mManagers.put(Manager.SOUND, new QuizSoundManager(context.getApplicationContext()));
    }

    public boolean isManagersInitialized() {
        // The map is empty only before the first initManagers; tests null sInstance by reflection
        // to get that empty state back.
        return !mManagers.isEmpty();
    }

    public Object getManager(Manager manager) {
        return mManagers.get(manager);
    }

    /** Starts the app's launcher screen as a new, cleared task. */
    public void restartGame() {
        Context context = QuizApplication.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is required because the application context is not an activity; CLEAR_TASK
        // removes the task's existing activities first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
