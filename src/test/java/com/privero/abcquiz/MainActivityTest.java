/*
 * Starts MainActivity under Robolectric with a fresh QuizManager and checks that the managers were
 * registered. It works out the right answer from the question text and sorts the buttons into
 * right and wrong. It then checks that a wrong click changes nothing and that a right click
 * replaces the buttons.
 */
package com.privero.abcquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privero.abcquiz.manager.game.level.provider.LevelProvidersTest;
import com.privero.base_quiz.managers.QuizManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsALevelAndTheRightAnswerBringsTheNext() {
        // Nulling the singleton keeps managers registered by another test from making the
        // initialization check pass on its own.
        ReflectionHelpers.setStaticField(QuizManager.class, "sInstance", null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(QuizManager.getInstance().isManagersInitialized());

        TextView question = activity.findViewById(R.id.question);
        LinearLayout answers = activity.findViewById(R.id.answers);
        // The number is turned into text so it can be compared with the button labels.
        String rightAnswer = Integer.toString(LevelProvidersTest.answerOf(question.getText().toString()));
        System.out.println("Question: " + question.getText());
        Button right = null;
        Button wrong = null;
        for (int i = 0; i < answers.getChildCount(); i++) {
            Button answer = (Button) answers.getChildAt(i);
            System.out.println("Answer: " + answer.getText());
            // Any label that differs counts as wrong; when there are several, wrong ends up as the
            // last one.
            if (answer.getText().toString().equals(rightAnswer)) {
                right = answer;
            } else {
                wrong = answer;
            }
        }
        int count = answers.getChildCount();
        // 2 is an EASY level (one wrong answer plus the right one); 4 is any other difficulty.
        assertTrue(count == 2 || count == 4);

        View first = answers.getChildAt(0);
        String text = question.getText().toString();
        wrong.performClick();
        // assertSame checks identity: the wrong button has no listener, so the layout still holds
        // the very same first view.
        assertSame(first, answers.getChildAt(0));
        assertEquals(text, question.getText().toString());

        right.performClick();
        // showLevel removes all views and adds new buttons, so child 0 is a different object even
        // if the new level happens to use the same text.
        assertNotSame(first, answers.getChildAt(0));
    }
}
