/*
 * Shared test helpers: one starts the API server process at most once per JVM, the other polls the
 * main looper until a condition holds.
 */
package com.solretix.epch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * Starts the API server replacement of stubs/ once, and waits for replies on the main looper.
 */
final class TestSupport {

    /**
     * Passed as the key argument of every API call in the tests.
     */
    static final String KEY = "YOUR_API_SECRET_KEY";

    private TestSupport() {
    }

    /**
     * Synchronized so that all test classes share one server. If port 8080, the port in
     * BaseActivity's base URL, already accepts a connection, nothing is started.
     */
    static synchronized void startApiServer() throws Exception {
        if (serverAnswers()) {
            return;
        }
        Process server = new ProcessBuilder("python3", "stubs/api_server/server.py").inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Waits at most 100 × 100 ms = 10 s for the port to open, and returns without error if it
        // never does.
        for (int i = 0; i < 100 && !serverAnswers(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean serverAnswers() {
        try (Socket ignored = new Socket("127.0.0.1", 8080)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that already holds returns at once. Otherwise it
        // retries up to 200 × 25 ms = 5 s, idling the looper each round. A timeout simply returns,
        // leaving the caller's assertion to fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
