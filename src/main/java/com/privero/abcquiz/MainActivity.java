/*
 * Registers the shared managers, then shows one random arithmetic level after another. Each level
 * comes from a randomly picked creator and difficulty. Its right answer and wrong answers are
 * shown together as buttons in shuffled order. Only the right button has a click listener, and it
 * rebuilds the screen with a new level; wrong buttons do nothing.
 */
package com.privero.abcquiz;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privero.abcquiz.manager.game.level.provider.AbsLevelProvider;
import com.privero.abcquiz.manager.game.level.provider.NumberBeforeLevelCreator;
import com.privero.abcquiz.manager.game.level.provider.ProductOfLevelCreator;
import com.privero.abcquiz.manager.game.level.provider.SumOfLevelCreator;
import com.privero.base_quiz.activities.QuizBaseActivity;
import com.privero.base_quiz.enums.Difficulty;
import com.privero.base_quiz.managers.QuizManager;
import com.privero.base_quiz.model.QuizElement;
import com.privero.base_quiz.model.QuizLevel;
import com.privero.base_quiz.utils.RandomUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The launcher screen: it sets the managers up for every other screen and shows one level after another. */
public class MainActivity extends QuizBaseActivity {

    private TextView mQuestionView;
    private LinearLayout mAnswersLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Managers are registered before super.onCreate, so they already exist when the base
        // class's creation steps run; MainActivityTest checks isManagersInitialized right after
        // setup.
        QuizManager.getInstance().initManagers(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean initIsNecessary() {
        // This screen creates the managers itself in onCreate, so it answers false here.
        return false;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initLayoutElements() {
        // showLevel reads both fields, so they must be set before setupLayoutElements runs.
        mQuestionView = findViewById(R.id.question);
        mAnswersLayout = findViewById(R.id.answers);
    }

    @Override
    protected void setupLayoutElements() {
        showLevel();
    }

    private void showLevel() {
        // A creator keeps the maximum of its last difficulty, so each level gets a new one.
        AbsLevelProvider[] providers = {new NumberBeforeLevelCreator(), new SumOfLevelCreator(), new ProductOfLevelCreator()};
        Difficulty[] difficulties = Difficulty.values();
        // getRandomNumberInRange(0, 2) can return 0, 1 or 2, so every creator and every difficulty
        // can be drawn.
        QuizLevel level = providers[RandomUtil.getRandomNumberInRange(0, providers.length - 1)]
                .createLevel(difficulties[RandomUtil.getRandomNumberInRange(0, difficulties.length - 1)]);

        mQuestionView.setText(level.getQuestion().getQuestion());
        // The copy keeps the add and shuffle below from changing the level's own wrong-answer
        // list.
        List<QuizElement> answers = new ArrayList<>(level.getWrongAnswers());
        answers.add(level.getQuestion());
        Collections.shuffle(answers);

        // The previous level's buttons are removed first; otherwise they would pile up under the
        // new ones (the test expects 2 or 4 children).
        mAnswersLayout.removeAllViews();
        for (QuizElement answer : answers) {
            Button button = new Button(this);
            button.setText(answer.getAnswer());
            // This is a reference comparison, so only the exact object added above gets the
            // listener.
            if (answer == level.getQuestion()) {
                // A click builds a fresh level and replaces every button; clicking a wrong button
                // leaves question and buttons untouched.
                button.setOnClickListener(view -> showLevel());
            }
            mAnswersLayout.addView(button);
        }
    }
}
