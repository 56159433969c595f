/*
 * Pairs the question element, whose answer is the right one, with its wrong answers; the list
 * passed in is stored as is, so MainActivity copies it before adding to it.
 */
package com.privero.base_quiz.model;

import java.util.List;

public class QuizLevel {

    private final QuizElement mQuestion;
    private final List<QuizElement> mWrongAnswers;

    public QuizLevel(QuizElement question, List<QuizElement> wrongAnswers) {
        mQuestion = question;
        mWrongAnswers = wrongAnswers;
    }

    public QuizElement getQuestion() {
        return mQuestion;
    }

    public List<QuizElement> getWrongAnswers() {
        return mWrongAnswers;
    }
}
