package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.SignInManager;

class SoundToggleIconTask implements Runnable
{
  final MainMenuScene scene;

  SoundToggleIconTask(MainMenuScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public void run()
  {
    // signInButton mirrors the sign-in state: c(1) when signed in, c(0) when not.
    if (SignInManager.isSignedIn()) {
      this.scene.signInButton.c(1);
    } else {
      this.scene.signInButton.c(0);
    }
  }
}
