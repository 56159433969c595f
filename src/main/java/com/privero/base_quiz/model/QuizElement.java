/*
 * Holds an immutable question, answer and category, with value equality over all three. Two
 * elements with identical strings are equal and hash alike, even when they are separate objects.
 */
package com.privero.base_quiz.model;

import java.util.Objects;

public class QuizElement {

    private final String mQuestion;
    private final String mAnswer;
    private final String mCategory;

    public QuizElement(String question, String answer, String category) {
        mQuestion = question;
        mAnswer = answer;
        mCategory = category;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public String getAnswer() {
        return mAnswer;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof QuizElement)) {
            return false;
        }
        QuizElement other = (QuizElement) o;
        // Objects.equals lets any field be null; because category counts, the same question and
        // answer in another category are not equal.
        return Objects.equals(mQuestion, other.mQuestion) && Objects.equals(mAnswer, other.mAnswer)
                && Objects.equals(mCategory, other.mCategory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mQuestion, mAnswer, mCategory);
    }
}
