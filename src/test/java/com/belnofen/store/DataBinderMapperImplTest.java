/*
 * Calls DataBinderMapperImpl directly with plain views. A known layout with no tag must throw a
 * RuntimeException about the missing tag. A known layout with an unmatched tag must throw an
 * IllegalArgumentException that quotes the tag. An unknown layout gives null even for an untagged
 * view.
 */
package com.belnofen.store;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import ae.one.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The mapper's own rules: a known layout needs a tag naming one of its variants, and a layout it
 * does not know gives null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void knownLayoutNeedsItsVariantTagAndUnknownLayoutGivesNull() {
        Context context = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        View untagged = new View(context);
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.activity_splash));
        assertTrue(noTag.getMessage().contains("view must have a tag"));

        View wrongTag = new View(context);
        // The assertions below require this tag to match none of activity_splash's variants.
        wrongTag.setTag("layout-land/activity_splash_0");
        IllegalArgumentException badTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrongTag, R.layout.activity_splash));
        assertTrue(badTag.getMessage().contains("layout-land/activity_splash_0"));

        // The same untagged view gives null here, so for this layout the mapper returns before it
        // requires a tag.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.dialog_loading));
    }
}
