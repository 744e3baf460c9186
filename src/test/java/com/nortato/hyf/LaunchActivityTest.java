/*
 * Checks LaunchActivity both ways: with a network it opens MainActivity and finishes, and without
 * one it shows a dialog and stays open.
 */
package com.nortato.hyf;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void opensMainOnlineAndStaysOffline() {
        // The stop/start cycle after setup lets the later null check show that a restart queues no
        // second launch.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().stop().start().get();
        // Runs main-looper tasks due within two seconds, so any delayed launch fires.
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertTrue(launch.isFinishing());

        // With no active network, the next activity should take the offline path.
        shadowOf(launch.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch = Robolectric.setupActivity(LaunchActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(launch.isFinishing());
    }
}
