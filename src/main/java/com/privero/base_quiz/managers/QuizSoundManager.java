/*
 * Plays each sound on a new MediaPlayer that releases itself when done, so calls that overlap
 * don't cut each other off.
 */
package com.privero.base_quiz.managers;

import android.content.Context;
import android.media.MediaPlayer;

import com.privero.base_quiz.interfaces.managers.IQuizSoundManager;

public class QuizSoundManager implements IQuizSoundManager {

    private final Context mContext;

    public QuizSoundManager(Context context) {
        mContext = context;
    }

    @Override
    public void playSound(int rawResId) {
        MediaPlayer player = MediaPlayer.create(mContext, rawResId);
        // Releasing on completion frees the player without anything keeping a reference to it.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
