package com.qualevia.teacher;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=AppStart): the launcher with the stand-in backend,
 * the activities the app starts after it, the texts of the screen it reaches, and a screenshot
 * in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is brought up before the launch, so the launcher's first calls have something
        // to reach.
        AppDriver.server();
        // follow moves past the launcher to the activity the app goes on to, so the texts and
        // screenshot are of that screen.
        Activity screen = AppDriver.follow(AppDriver.launch());
        // Settled first, so the printed texts and the picture show the screen after its pending
        // work.
        AppDriver.settle(screen);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
        File shot = new File("target/start.png");
        AppDriver.screenshot(screen, shot);
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
