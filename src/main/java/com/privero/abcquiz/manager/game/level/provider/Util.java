/*
 * Formats a string resource with the given arguments through the application context and wraps it,
 * together with the answer and category, in a QuizElement.
 */
package com.privero.abcquiz.manager.game.level.provider;

import com.privero.base_quiz.QuizApplication;
import com.privero.base_quiz.model.QuizElement;

class Util {

    static QuizElement createQuizElement(String category, String answer, int messageId, Object... messageObjects){

        String question = QuizApplication.getContext().getString(messageId, messageObjects);

        return new QuizElement(question, answer, category);
    }
}
