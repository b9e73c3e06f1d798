/*
 * Checks under Robolectric that the application object is created and its onCreate runs to its end
 * with the default channel code. It also checks how onCreate treats the stored withdraw-day
 * counter: the count survives when the stored day is today's midnight, and is dropped otherwise.
 */
package com.jallenia.videoduoduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppConfig;
import unnamed.SpStore;

/** J01: the application starts and runs App.onCreate to its end. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartsToTheEndWithTheDefaultChannel() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        assertEquals("001", AppConfig.aliasCode);
    }

    @Test
    public void withdrawDayCountIsKeptOnlyWhenWithdrawDayIsTodaysMidnight() {
        // Today's midnight in the default time zone; every field below the hour is zeroed so the
        // stored value can equal it exactly.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        App app = (App) RuntimeEnvironment.getApplication();

        SpStore.put("WITHDRAW_DAY", c.getTimeInMillis());
        SpStore.put("WITHDRAW_DAY_COUNT", 2);
        // onCreate is called again by hand on the running app, so it reads the preferences just
        // written.
        app.onCreate();
        assertEquals(2, SpStore.get("WITHDRAW_DAY_COUNT", 0));

        // Yesterday's midnight, 86,400,000 ms earlier, makes onCreate drop the count, so the
        // default 0 comes back.
        SpStore.put("WITHDRAW_DAY", c.getTimeInMillis() - 24 * 3600 * 1000L);
        app.onCreate();
        assertEquals(0, SpStore.get("WITHDRAW_DAY_COUNT", 0));
    }
}
