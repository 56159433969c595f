/*
 * Plays a sound given by its raw resource id; QuizSoundManager implements it.
 */
package com.privero.base_quiz.interfaces.managers;

public interface IQuizSoundManager {

    void playSound(int rawResId);
}
