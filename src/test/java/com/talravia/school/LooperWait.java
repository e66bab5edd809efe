package com.talravia.school;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Waits in tests for what the server's answers, on io threads, bring to the main looper. */
public final class LooperWait {

    private LooperWait() {
    }

    /** Runs the main looper until the value is there. */
    public static <T> T await(Supplier<T> value) {
        // 250 rounds of idling plus a 20 ms sleep give up after about 5 s.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // null means not yet. A supplier whose real answer is null never ends the wait and
            // runs into the timeout.
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper until the condition holds; at once when it already does. */
    public static void waitFor(BooleanSupplier condition) {
        if (!condition.getAsBoolean()) {
            // Turns false into null, so await keeps looping until the condition holds.
            await(() -> condition.getAsBoolean() ? true : null);
        }
    }
}
