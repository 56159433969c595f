/*
 * Creates levels from all three creators at every difficulty, 40 times each because levels are
 * random. For every level it checks that the stored answer matches the one implied by the question
 * text and lies within the difficulty's bound. It also checks that the wrong answers are distinct
 * from each other and from the right answer, share the question text, and come in the expected
 * number. A second test checks WrongAnswersUtil's count and validity rules directly. answerOf is
 * shared with MainActivityTest.
 */
package com.privero.abcquiz.manager.game.level.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privero.base_quiz.enums.Difficulty;
import com.privero.base_quiz.model.QuizElement;
import com.privero.base_quiz.model.QuizLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LevelProvidersTest {

    /** The right answer to a question as the app's strings word it. */
    public static int answerOf(String question) {
        // Only runs of digits are read, so operator signs and words are ignored.
        Matcher numbers = Pattern.compile("\\d+").matcher(question);
        numbers.find();
        int first = Integer.parseInt(numbers.group());
        // One number means the answer is that number minus one: a question holding only 7 gives 6.
        if (!numbers.find()) {
            return first - 1;
        }
        int second = Integer.parseInt(numbers.group());
        // With two numbers, a plus sign means their sum and anything else their product: 3 and 4
        // give 7 or 12.
        return question.contains("+") ? first + second : first * second;
    }

    @Test
    public void levelsHoldTheRightAnswerAndDistinctWrongOnes() {
        // Upper bounds of the right answer, indexed by difficulty ordinal: EASY 20, MEDIUM 50,
        // HARD 100.
        int[] maxima = {20, 50, 100};
        for (int run = 0; run < 40; run++) {
            for (Difficulty difficulty : Difficulty.values()) {
                for (AbsLevelProvider provider : new AbsLevelProvider[]{
                        new NumberBeforeLevelCreator(), new SumOfLevelCreator(), new ProductOfLevelCreator()}) {
                    QuizLevel level = provider.createLevel(difficulty);
                    String question = level.getQuestion().getQuestion();
                    int answer = Integer.parseInt(level.getQuestion().getAnswer());

                    // The question text is the failure message, so a failing run shows which
                    // question broke.
                    assertEquals(question, answerOf(question), answer);
                    assertTrue(question, answer >= 0 && answer <= maxima[difficulty.ordinal()]);
                    Set<String> answers = new HashSet<>();
                    answers.add(level.getQuestion().getAnswer());
                    for (QuizElement wrongAnswer : level.getWrongAnswers()) {
                        // Set.add returns false on a repeat, so a wrong answer equal to the right
                        // one or to an earlier wrong one fails here.
                        assertTrue(question, answers.add(wrongAnswer.getAnswer()));
                        // Wrong answers must carry the same question text as the right one.
                        assertEquals(question, wrongAnswer.getQuestion());
                    }
                    // EASY gets 1 wrong answer, MEDIUM and HARD get 3.
                    assertEquals(difficulty == Difficulty.EASY ? 1 : 3, level.getWrongAnswers().size());
                }
            }
        }
    }

    @Test
    public void wrongAnswerRules() {
        assertEquals(1, WrongAnswersUtil.getWrongAnswersCount(Difficulty.EASY));
        assertEquals(3, WrongAnswersUtil.getWrongAnswersCount(Difficulty.MEDIUM));
        assertEquals(3, WrongAnswersUtil.getWrongAnswersCount(Difficulty.HARD));

        QuizElement question = new QuizElement("What is 2 + 3?", "5", "Numbers");
        QuizElement wrongAnswer = new QuizElement("What is 2 + 3?", "6", "Numbers");
        List<QuizElement> chosen = new ArrayList<>();
        // A null candidate is rejected.
        assertFalse(WrongAnswersUtil.isValidWrongAnswer(null, question, chosen));
        // A candidate whose answer equals the right answer is rejected even when its question text
        // differs.
        assertFalse(WrongAnswersUtil.isValidWrongAnswer(new QuizElement("Other", "5", "Numbers"), question, chosen));
        assertTrue(WrongAnswersUtil.isValidWrongAnswer(wrongAnswer, question, chosen));
        chosen.add(wrongAnswer);
        // A separate element identical to one already chosen is rejected, so the duplicate check
        // does not go by reference.
        assertFalse(WrongAnswersUtil.isValidWrongAnswer(new QuizElement("What is 2 + 3?", "6", "Numbers"), question, chosen));
    }
}
