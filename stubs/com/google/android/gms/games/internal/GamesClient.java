// Stand-in for Google Play games' client and the games server behind it: each player's achievements and best scores, kept while the process lives.
package com.google.android.gms.games.internal;

import android.accounts.Account;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.q;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GamesClient implements h {
    private static final String TAG = "GooglePlayGames";

    private static final Map<String, Set<String>> unlocked = new HashMap<>();
    private static final Map<String, Map<String, Long>> bestScores = new HashMap<>();

    private final String player;
    private final q callbacks;

    public GamesClient(Account account, q callbacks) {
        this.player = account.name;
        this.callbacks = callbacks;
    }

    @Override
    public void connect() {
        Log.i(TAG, "signed in as " + player);
        callbacks.onConnected();
    }

    public Status unlockAchievement(String id) {
        if (achievements().add(id)) {
            Log.i(TAG, "achievement unlocked: " + id);
        }
        return new Status(Status.SUCCESS);
    }

    /** Keeps the score when it beats the player's best on that leaderboard. */
    public void submitScore(String leaderboardId, long score) {
        Map<String, Long> best = scores();
        Long old = best.get(leaderboardId);
        if (old == null || score > old) {
            best.put(leaderboardId, score);
        }
        Log.i(TAG, "score " + score + " submitted to " + leaderboardId + ", best " + best.get(leaderboardId));
    }

    /** The achievements screen, listing the player's unlocked achievements. */
    public Intent w() {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
                .putStringArrayListExtra("unlocked", new ArrayList<>(achievements()));
    }

    /** The leaderboard's screen, with the player's best score on it when there is one. */
    public Intent getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("leaderboard", leaderboardId);
        Long best = scores().get(leaderboardId);
        if (best != null) {
            intent.putExtra("best", best.longValue());
        }
        return intent;
    }

    private Set<String> achievements() {
        return unlocked.computeIfAbsent(player, k -> new LinkedHashSet<>());
    }

    private Map<String, Long> scores() {
        return bestScores.computeIfAbsent(player, k -> new HashMap<>());
    }
}
