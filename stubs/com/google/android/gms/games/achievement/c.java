// Stand-in for Google Play games' UpdateAchievementResult.
package com.google.android.gms.games.achievement;

public interface c extends com.google.android.gms.common.api.y {
}
