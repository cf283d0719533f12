/*
 * Checks the timer's default budget and its hh:mm:ss formatting, both read from MMKV.
 */
package app.cooldown;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ads time budget kept in the key-value store. */
@RunWith(RobolectricTestRunner.class)
public class CooldownTimerTest {

    @Test
    public void budgetStartsAtFourMinutesAndFollowsTheStore() {
        // MMKV must be initialised before any store is used.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CooldownTimer timer = new CooldownTimer();
        assertEquals(240, timer.getRemainingSeconds());
        assertEquals("00:04:00", timer.formatRemaining());

        timer.store.putInt("cooldown_seconds", 3725);
        // 3725 s is 1 h, 2 min and 5 s. A new timer reads the value stored through the first
        // timer.
        assertEquals("01:02:05", new CooldownTimer().formatRemaining());
    }
}
