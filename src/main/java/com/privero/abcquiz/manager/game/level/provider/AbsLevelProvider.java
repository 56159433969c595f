/*
 * Builds a level in a fixed order: the init hook, then the question, then the wrong answers for
 * that question. The number of wrong answers comes from WrongAnswersUtil for the chosen
 * difficulty.
 */
package com.privero.abcquiz.manager.game.level.provider;

import com.privero.base_quiz.enums.Difficulty;
import com.privero.base_quiz.model.QuizElement;
import com.privero.base_quiz.model.QuizLevel;

import java.util.List;

public abstract class AbsLevelProvider {

    /**
     * An empty hook that subclasses can override to prepare per-difficulty state before the
     * question is made.
     */
    protected void init(Difficulty difficulty) {
    }

    protected abstract QuizElement createQuestion(Difficulty difficulty);

    protected abstract List<QuizElement> createWrongAnswers(QuizElement question, int answersCount);

    public QuizLevel createLevel(Difficulty difficulty) {
        init(difficulty);
        QuizElement question = createQuestion(difficulty);
        // The wrong answers get the finished question so they can be kept apart from its answer.
        return new QuizLevel(question, createWrongAnswers(question, WrongAnswersUtil.getWrongAnswersCount(difficulty)));
    }
}
