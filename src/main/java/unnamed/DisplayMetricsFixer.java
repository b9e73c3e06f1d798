/*
 * Copies the system xdpi into the display metrics of the system Resources, of the app's Resources
 * from DoraemonKit's Utils, and of each DisplayMetrics field found on the system Resources object.
 * The first run finds those fields by reflection up the class chain and stores them in the shared
 * AppLaunchCounter.metricsFields list; later runs only rewrite the stored fields.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public final class DisplayMetricsFixer implements Runnable {
    @Override
    public final void run() {
        Resources resources = Resources.getSystem();
        float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        resources.getDisplayMetrics().xdpi = xdpi;
        com.didichuxing.doraemonkit.util.Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
        Field[] declaredFields;
        // A null list means no scan yet; the list is never reset here, so if the first scan finds
        // nothing, later runs update no fields.
        if (AppLaunchCounter.metricsFields == null) {
            AppLaunchCounter.metricsFields = new ArrayList();
            Class<?> clazz = resources.getClass();
            do {
                declaredFields = clazz.getDeclaredFields();
                // A class with no declared fields ends the walk, so its superclasses are not
                // searched.
                if (declaredFields == null || declaredFields.length <= 0) {
                    break;
                }
                for (Field field : declaredFields) {
                    // isAssignableFrom also accepts fields typed as a supertype such as Object;
                    // the cast and null check below keep only those that really hold a
                    // DisplayMetrics.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics dm = null;
                        try {
                            // A failed read, including a ClassCastException, leaves dm null, so
                            // the field is neither cached nor updated.
                            dm = (DisplayMetrics) field.get(resources);
                        } catch (Exception e) {
                        }
                        if (dm != null) {
                            AppLaunchCounter.metricsFields.add(field);
                            dm.xdpi = xdpi;
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            } while (clazz != null);
        } else {
            Iterator<Field> it = AppLaunchCounter.metricsFields.iterator();
            while (it.hasNext()) {
                Field field2 = it.next();
                try {
                    DisplayMetrics dm = (DisplayMetrics) field2.get(resources);
                    if (dm != null) {
                        dm.xdpi = xdpi;
                    }
                } catch (Exception e2) {
                    // On later runs a failing field is logged and skipped while the rest are still
                    // updated.
                    e2.printStackTrace();
                }
            }
        }
    }
}
