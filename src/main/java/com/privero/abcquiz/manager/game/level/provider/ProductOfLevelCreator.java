/*
 * Builds a multiplication quiz level. init sets a product ceiling from the difficulty (20 by
 * default, 50 for MEDIUM, 100 for HARD) and picks two factors. createQuestion asks for their
 * product, and createWrongAnswers draws fresh factor pairs whose product differs. Wrong answers
 * reuse the original factors in their question text, so every element carries the same question
 * and only the answer varies.
 */
package com.privero.abcquiz.manager.game.level.provider;

import com.privero.abcquiz.R;
import com.privero.base_quiz.enums.Difficulty;
import com.privero.base_quiz.model.QuizElement;
import com.privero.base_quiz.utils.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductOfLevelCreator extends AbsLevelProvider {

    private int mMaxProduct = 20;
    private int mFirstNumber = 0;
    private int mSecondNumber = 0;

    @Override
    protected void init(Difficulty difficulty) {
        super.init(difficulty);

        switch (difficulty){

            case MEDIUM:
                mMaxProduct = 50;
                break;

            case HARD:
                mMaxProduct = 100;
                break;

            default:
                break;
        }

        // The second factor is capped at mMaxProduct / mFirstNumber so the product stays within
        // the ceiling. With a ceiling of 20 and a first factor of 4, the second is drawn from 0 to
        // 5, giving at most 20. The first factor's lower bound of 1 keeps this divisor from being
        // zero.
        mFirstNumber = RandomUtil.getRandomNumberInRange(1, mMaxProduct / 2);
        mSecondNumber = RandomUtil.getRandomNumberInRange(0, mMaxProduct / mFirstNumber);
    }

    @Override
    protected QuizElement createQuestion(Difficulty difficulty) {

        return Util.createQuizElement("Numbers", Integer.toString( mFirstNumber * mSecondNumber), R.string.product_of,
                mFirstNumber, mSecondNumber);
    }

    @Override
    protected List<QuizElement> createWrongAnswers(QuizElement question, int answersCount) {
        List<QuizElement> wrongAnswers = new ArrayList<>(answersCount);

        for (int i = 0; i < answersCount; i++){

            QuizElement wrongAnswer = null;
            while (!WrongAnswersUtil.isValidWrongAnswer(wrongAnswer, question, wrongAnswers)){

                int firstNumber = mFirstNumber;
                int secondNumber = mSecondNumber;

                // Starting from copies of the real factors forces at least one draw. Only the
                // product is compared, so when the real pair is 3×4, a draw of 2×6 is still
                // retried.
                while (firstNumber * secondNumber == mFirstNumber * mSecondNumber){
                    firstNumber = RandomUtil.getRandomNumberInRange(1, mMaxProduct / 2);
                    secondNumber = RandomUtil.getRandomNumberInRange(0, mMaxProduct / firstNumber);
                }

                wrongAnswer = Util.createQuizElement("Numbers", Integer.toString(firstNumber * secondNumber), R.string.product_of,
                        mFirstNumber, mSecondNumber);
            }

            wrongAnswers.add(wrongAnswer);
        }

        return wrongAnswers;
    }
}
