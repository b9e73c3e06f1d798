/*
 * Checks TimeUtils.isToday's bounds against local midnight: today's midnight is inside, the
 * millisecond before it is outside, and the window ends one millisecond before the next midnight.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;

/** The day window that the daily rules (sign-in, packets, caps) rest on. */
public class TimeUtilsTest {
    @Test
    public void isTodayIsFromMidnightUpToTheNextMidnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long midnight = c.getTimeInMillis();
        TimeUtils t = TimeUtils.INSTANCE;
        assertTrue(t.isToday(midnight));
        assertTrue(t.isToday(System.currentTimeMillis()));
        assertFalse(t.isToday(midnight - 1));
        // Calendar.add keeps the hour at 0 and rolls over months and years, so this gives the next
        // local midnight.
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(t.isToday(c.getTimeInMillis()));
        assertTrue(t.isToday(c.getTimeInMillis() - 1));
    }
}
