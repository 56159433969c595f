/*
 * Tests the base activity through a minimal subclass with empty layout hooks that counts its
 * first-shown callbacks. Before each test the QuizManager singleton is nulled, so no test sees
 * another test's managers. The tests cover four cases: a screen started without managers finishes
 * and relaunches the launcher as a cleared task; the transition sound plays once on reaching the
 * next screen and once on returning; the first-shown hook runs once; orientation can be locked and
 * unlocked.
 */
package com.privero.base_quiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.privero.abcquiz.MainActivity;
import com.privero.base_quiz.R;
import com.privero.base_quiz.managers.QuizManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizBaseActivityTest {

    /** A screen of the app other than the launcher. */
    public static class QuestionActivity extends QuizBaseActivity {

        /**
         * Package-private so the first-start test can read how often the hook ran.
         */
        int mShownForTheFirstTimeCount;

        @Override
        protected int getActivityLayoutId() {
            // Uses the layout from base_quiz's R, which is imported above.
            return R.layout.activity_main;
        }

        @Override
        protected void initLayoutElements() {
        }

        @Override
        protected void setupLayoutElements() {
        }

        @Override
        protected void onShownForTheFirstTime() {
            mShownForTheFirstTimeCount++;
        }
    }

    /**
     * The Robolectric application serves as the context for the managers and as the place where
     * started activities are inspected.
     */
    private final Application mApplication = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(QuizManager.class, "sInstance", null);
    }

    @Test
    public void screenWithoutManagersFinishesAndRestartsTheGame() {
        // initManagers is never called here, so the manager map is empty when the screen starts.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        // Expects no view with the question id on the finished screen.
        assertNull(activity.findViewById(R.id.question));
        Intent restart = shadowOf(mApplication).getNextStartedActivity();
        // The relaunch matches what QuizManager.restartGame builds: the launcher MainActivity with
        // CLEAR_TASK set.
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void transitionSoundPlaysOnTheNextScreenAndOnReturn() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source gets a default MediaInfo so shadow players can be created and started,
        // and the create listener records each player in order.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        QuizManager.getInstance().initManagers(mApplication);
        ActivityController<QuestionActivity> opener = Robolectric.buildActivity(QuestionActivity.class).setup();

        opener.get().startActivityWithTransitionSound(new Intent(mApplication, QuestionActivity.class));
        // The opener is paused and stopped as it would be when the next screen covers it.
        opener.pause().stop();
        ActivityController<QuestionActivity> next =
                Robolectric.buildActivity(QuestionActivity.class, shadowOf(opener.get()).getNextStartedActivity()).setup();
        // Once the next screen is set up, exactly one player exists, playing
        // statistics_screen_appear and already started.
        assertEquals(1, players.size());
        assertEquals(R.raw.statistics_screen_appear, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Pausing and resuming the same screen must not create another player.
        next.pause().resume();
        assertEquals(1, players.size());

        next.pause().stop().destroy();
        // Returning to the opener through restart, start and resume plays the sound a second time.
        opener.restart().start().resume();
        assertEquals(2, players.size());
        opener.pause().resume();
        assertEquals(2, players.size());
    }

    @Test
    public void onShownForTheFirstTimeRunsOnTheFirstStartOnly() {
        QuizManager.getInstance().initManagers(mApplication);
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class).setup();
        // After the first setup the screen reports being shown for the first time.
        assertTrue(controller.get().isShownForTheFirstTime());

        // A full stop and restart cycle clears the flag, and the hook has still run only once.
        controller.pause().stop().restart().start().resume();
        assertFalse(controller.get().isShownForTheFirstTime());
        assertEquals(1, controller.get().mShownForTheFirstTimeCount);
    }

    @Test
    @Config(qualifiers = "land")
    public void lockKeepsTheCurrentOrientationAndUnlockReleasesIt() {
        QuizManager.getInstance().initManagers(mApplication);
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();

        // The land qualifier starts the configuration in landscape, so locking must request
        // landscape rather than the portrait fallback.
        activity.lockScreenOrientation();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.unlockScreenOrientation();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }
}
