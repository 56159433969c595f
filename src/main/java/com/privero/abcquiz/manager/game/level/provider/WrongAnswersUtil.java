/*
 * Holds helpers for building wrong answers: how many a difficulty needs (one for EASY, three
 * otherwise) and whether a candidate may join the current list.
 */
package com.privero.abcquiz.manager.game.level.provider;

import com.privero.base_quiz.enums.Difficulty;
import com.privero.base_quiz.model.QuizElement;

import java.util.List;

public class WrongAnswersUtil {

    public static int getWrongAnswersCount(Difficulty difficulty){

        return (difficulty == Difficulty.EASY) ? 1 : 3;
    }

    public static boolean isValidWrongAnswer(QuizElement wrongAnswer, QuizElement forQuestion, List<QuizElement> currentWrongAnswers){

        boolean isValid = false;

        // A null candidate is invalid, which lets callers start their retry loop with null.
        if(wrongAnswer != null){
            String correctAnswer = forQuestion.getAnswer();
            isValid = !correctAnswer.equals(wrongAnswer.getAnswer()) && !currentWrongAnswers.contains(wrongAnswer);
        }

        return isValid;
    }
}
