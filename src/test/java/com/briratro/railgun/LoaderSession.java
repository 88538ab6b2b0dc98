package com.briratro.railgun;

import net.fabricmc.loader.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the mod through the stand-in loader, whose classes the tests then load through, as in the game.
 */
public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // Later class lookups go through the Launcher. boot() starts it once per JVM, so every
            // session gets the same loader.
            Thread.currentThread().setContextClassLoader(Launcher.boot());
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }
}
