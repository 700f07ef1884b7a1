/*
 * Checks under Robolectric that the generated R constants match the resources the runtime
 * resolves: the manifest's label and icon, every id's type and entry name, and the AdsAttrs
 * styleable lookup. All tests share one Application taken from the runtime environment.
 */
package com.welvivia.word.games;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelAndIcon() {
        var info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.app_icon, info.icon);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable is skipped because its fields are int arrays and index constants rather
            // than resource ids, so getInt(null) would not give a resolvable id.
            for (Field f : type == R.styleable.class ? new Field[0] : type.getFields()) {
                assertEquals(type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
                // Entry names may contain dots, which R field names write as underscores, so an
                // entry named a.b must match a field a_b.
                assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void adsAttrsReadThroughStyleable() {
        // The AdsAttrs_* constants are positions within the R.styleable.AdsAttrs array, so they
        // index the TypedArray this call returns.
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(),
                R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
