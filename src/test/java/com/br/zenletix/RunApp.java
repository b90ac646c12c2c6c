/*
 * Launches the app under Robolectric the same way ZenleTixActivityTest does, but prints one
 * descriptive line instead of asserting, so it passes whatever the activity shows.
 */
package com.br.zenletix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: Robolectric creates ZenleTixApplication from the
 * manifest, then this launches the launcher activity and prints its title and state. The README's
 * start command runs it; surefire's default patterns leave it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp
{
  @Test
  public void run()
  {
    Context app = RuntimeEnvironment.getApplication();
    // Uses the manifest's launcher intent, so the activity receives the intent Android would send.
    // This is null when the manifest declares no launcher activity.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup() runs create, start, post-create, resume and visible, so the activity ends resumed
    // unless it finished itself during start-up.
    Activity activity = Robolectric.buildActivity(ZenleTixActivity.class, launch).setup().get();
    // With the title expected elsewhere, this prints: Launched ZenleTixActivity titled "Super
    // Koni", resumed
    System.out.println("Launched " + activity.getLocalClassName() + " titled \"" + activity.getTitle()
      + "\", " + (activity.isResumed() ? "resumed" : "not resumed"));
  }
}
