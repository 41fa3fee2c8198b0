package com.lorrovel.mobile.traveler208.entity;

/**
 * Ends the game; Player.fall hands it to AnimatedIcon.playThen.
 */
class EndTask implements Runnable {
    final Player owner;

    EndTask(Player owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
            this.owner.scene.gameOver();
    }
};
