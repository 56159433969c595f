/*
 * Serves as the base for quiz screens. When the managers are not initialized, onCreate finishes
 * the screen and restarts the game. Otherwise it reads the transition-sound extra, sets the
 * subclass layout, and calls the subclass init hook and then the setup hook. onResume plays the
 * transition sound once when requested, and onStart calls onShownForTheFirstTime on each start
 * until the first pause.
 */
package com.privero.base_quiz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.privero.andlib.android.ActivityUtil;
import com.privero.base_quiz.R;
import com.privero.base_quiz.interfaces.managers.IQuizSoundManager;
import com.privero.base_quiz.managers.QuizManager;

public abstract class QuizBaseActivity extends FragmentActivity {

    protected static final String REQUEST_TRANSITION_SOUND = "play sound";

    private boolean mResumeWithTransitionSound;

    private boolean mShowForTheFirstTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(initIsNecessary()){

            QuizManager quizManager = QuizManager.getInstance();
            if(!quizManager.isManagersInitialized()){

                finish();
                quizManager.restartGame();
                // Returning here skips layout inflation for a screen that is already finishing.
                return;
            }
        }

        Bundle extras = getIntent().getExtras();
        if(extras != null){

            // Only the presence of the key matters; its boolean value is ignored.
            mResumeWithTransitionSound = extras.containsKey(REQUEST_TRANSITION_SOUND);
        }

        mShowForTheFirstTime = true;
        setContentView(getActivityLayoutId());
        initLayoutElements();
        setupLayoutElements();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(mResumeWithTransitionSound){

            IQuizSoundManager soundManager = (IQuizSoundManager) QuizManager.getInstance().getManager(QuizManager.Manager.SOUND);
            soundManager.playSound(R.raw.statistics_screen_appear);
            // The flag is cleared so later resumes, such as returning from another screen, stay
            // silent unless a new transition is requested.
            mResumeWithTransitionSound = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if(mShowForTheFirstTime){

            onShownForTheFirstTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After any pause, later onStart calls no longer count as a first showing.
        mShowForTheFirstTime = false;
    }

    protected abstract int getActivityLayoutId();

    protected abstract void initLayoutElements();
    protected abstract void setupLayoutElements();

    /*
    Most classes just return true. If however there is some specific reason
    not to init managers, this method can be used to prevent that.
     */
    protected boolean initIsNecessary(){

        return true;
    }

    protected void onShownForTheFirstTime(){

    }

    public boolean isShownForTheFirstTime(){

        return mShowForTheFirstTime;
    }

    public String getActivityTag(){

        return this.getClass().getSimpleName();
    }

    protected void lockScreenOrientation(){

        ActivityUtil.lockScreenOrientation(this);
    }

    protected void unlockScreenOrientation(){

        ActivityUtil.unlockScreenOrientation(this);
    }

    /*
    this will make sure that a transition sound will be played on resume(transition sound)
     */
    protected void startActivityWithTransitionSound(Intent intent){

        // Setting this activity's own flag means the sound also plays when it resumes after the
        // started activity closes. The extra asks the started activity to do the same on its
        // resume, if it is a QuizBaseActivity.
        mResumeWithTransitionSound = true;
        intent.putExtra(REQUEST_TRANSITION_SOUND,true);
        startActivity(intent);
    }
}
