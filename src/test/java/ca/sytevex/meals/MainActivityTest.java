/*
 * Launches MainActivity under Robolectric, then checks that its bridge's web view points at the
 * local app URL and that the app name resource resolves.
 */
package ca.sytevex.meals;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsWebApp() {
    // setupActivity runs the create, start and resume steps before returning, so the bridge exists
    // when the next line reads it.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    assertEquals("Meals", activity.getString(R.string.app_name));
  }
}
