/*
 * Stores the application context in a static field at process start, so code without a context of
 * its own, such as QuizManager.restartGame, can reach one.
 */
package com.privero.base_quiz;

import android.app.Application;
import android.content.Context;

public class QuizApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        // Returns null until onCreate has run.
        return sContext;
    }
}
