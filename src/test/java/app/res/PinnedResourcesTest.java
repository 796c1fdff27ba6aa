/*
 * Checks, with a plain Application, that each public field of LayoutRes and StyleRes holds an id
 * whose packaged entry name matches the field's name, and that two R.id values stay at fixed
 * numbers.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The fixed ids that the code reads name the same resources in the packaged table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedResourcesTest {

    @Test
    public void fixedIdsNameTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> fixed : new Class<?>[] {LayoutRes.class, StyleRes.class}) {
            for (Field field : fixed.getFields()) {
                // Entry names may contain dots, which field names cannot, so dots become
                // underscores before comparing; getInt(null) needs each field to be static.
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
        assertEquals(0x7f09039b, com.renverio.cpdd.R.id.iv_draw);
        assertEquals(0x7f09055f, com.renverio.cpdd.R.id.layout_bottom_audience);
    }
}
