/*
 * Builds a "number before" quiz level. init picks a ceiling from the difficulty (20 by default, 50
 * for MEDIUM, 100 for HARD) and a random number up to that ceiling. createQuestion asks for the
 * number before it, and createWrongAnswers offers other numbers from the same range. Both question
 * methods read mNumber and mMaxNumber, so they depend on init having run first.
 */
package com.privero.abcquiz.manager.game.level.provider;

import com.privero.abcquiz.R;
import com.privero.base_quiz.enums.Difficulty;
import com.privero.base_quiz.model.QuizElement;
import com.privero.base_quiz.utils.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class NumberBeforeLevelCreator extends AbsLevelProvider {

    private int mMaxNumber = 20;
    private int mNumber = 0;

    @Override
    protected void init(Difficulty difficulty) {
        super.init(difficulty);

        switch (difficulty){

            case MEDIUM:
                mMaxNumber = 50;
                break;

            case HARD:
                mMaxNumber = 100;
                break;

            default:
                break;
        }

        // The lower bound is 1, so the correct answer can be "0": an mNumber of 1 gives the answer
        // "0".
        mNumber = RandomUtil.getRandomNumberInRange(1, mMaxNumber);
    }

    @Override
    protected QuizElement createQuestion(Difficulty difficulty) {
        return Util.createQuizElement("Numbers", Integer.toString(mNumber-1), R.string.number_before,mNumber);
    }

    @Override
    protected List<QuizElement> createWrongAnswers(QuizElement question, int answersCount) {

        List<QuizElement> wrongAnswers = new ArrayList<>(answersCount);

        for (int i = 0; i < answersCount; i++){

            QuizElement wrongAnswer = null;
            while (!WrongAnswersUtil.isValidWrongAnswer(wrongAnswer, question, wrongAnswers)){

                int randomNumber = mNumber;
                // Both the shown number and its predecessor are rejected, and starting from
                // mNumber forces at least one draw. With mNumber 7, draws of 7 or 6 are retried.
                while (randomNumber == mNumber || randomNumber == mNumber - 1){
                    randomNumber = RandomUtil.getRandomNumberInRange(1, mMaxNumber);
                }

                wrongAnswer = Util.createQuizElement("Numbers", Integer.toString(randomNumber), R.string.number_before, mNumber);
            }

            wrongAnswers.add(wrongAnswer);
        }

        return wrongAnswers;
    }
}
