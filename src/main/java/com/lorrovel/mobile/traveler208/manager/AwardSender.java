/*
 * Wraps the score text in a plain-text ACTION_SEND Intent and starts a chooser for it from the
 * activity that SceneManager holds.
 */
package com.lorrovel.mobile.traveler208.manager;

import android.content.Intent;

/**
 * Shares a score through Android's share chooser.
 */
public class AwardSender {
    public static void sendAward(int score, String worldName, String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "I scored " + score + " in " + worldName + "! " + url);
        SceneManager.activity.startActivity(Intent.createChooser(send, "Share your score"));
    }
}
