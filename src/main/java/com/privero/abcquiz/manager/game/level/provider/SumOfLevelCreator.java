/*
 * Builds an addition quiz level. init sets a sum ceiling from the difficulty (20 by default, 50
 * for MEDIUM, 100 for HARD) and picks two addends. createQuestion asks for their sum, and
 * createWrongAnswers draws new addend pairs until their sum differs. Wrong answers keep the
 * original addends in their question text, so all elements share one question and differ only in
 * the answer.
 */
package com.privero.abcquiz.manager.game.level.provider;

import com.privero.abcquiz.R;
import com.privero.base_quiz.enums.Difficulty;
import com.privero.base_quiz.model.QuizElement;
import com.privero.base_quiz.utils.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class SumOfLevelCreator extends AbsLevelProvider {

    private int mMaxSum = 20;
    private int mFirstNumber = 0;
    private int mSecondNumber = 0;

    @Override
    protected void init(Difficulty difficulty) {
        super.init(difficulty);

        switch (difficulty){

            case MEDIUM:
                mMaxSum = 50;
                break;

            case HARD:
                mMaxSum = 100;
                break;

            default:
                break;
        }

        // Each addend is capped at half the ceiling. With a ceiling of 20, both come from 0 to 10
        // and the sum is at most 20. Zero is allowed, so 0 + 0 is a possible question.
        mFirstNumber = RandomUtil.getRandomNumberInRange(0, mMaxSum / 2);
        mSecondNumber = RandomUtil.getRandomNumberInRange(0, mMaxSum / 2);
    }

    @Override
    protected QuizElement createQuestion(Difficulty difficulty) {

        return Util.createQuizElement("Numbers", Integer.toString( mFirstNumber + mSecondNumber), R.string.sum_of,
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

                // Only the sum is compared, so when the real pair is 3 + 8, a draw of 5 + 6 is
                // still rejected because it also totals 11. Starting from the real addends forces
                // at least one draw.
                while (firstNumber + secondNumber == mFirstNumber + mSecondNumber){
                    firstNumber = RandomUtil.getRandomNumberInRange(0, mMaxSum / 2);
                    secondNumber = RandomUtil.getRandomNumberInRange(0, mMaxSum / 2);
                }

                wrongAnswer = Util.createQuizElement("Numbers", Integer.toString( firstNumber + secondNumber), R.string.sum_of,
                        mFirstNumber, mSecondNumber);
            }

            wrongAnswers.add(wrongAnswer);
        }

        return wrongAnswers;
    }
}
