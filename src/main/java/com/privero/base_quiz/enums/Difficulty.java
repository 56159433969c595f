/*
 * The tests index per-difficulty arrays by ordinal, so the order EASY, MEDIUM, HARD matters.
 */
package com.privero.base_quiz.enums;

public enum Difficulty {

    EASY, MEDIUM, HARD
}
