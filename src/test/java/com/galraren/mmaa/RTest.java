/*
 * Under Robolectric, checks that the app reports its package, icon and banner, and that each
 * reflected drawable and raw id resolves to its entry name, type and content, with raw resources
 * compared byte for byte against the source files.
 */
package com.galraren.mmaa;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void appLoadsWithItsIconAndBanner() {
		assertEquals("com.galraren.mmaa", app.getPackageName());
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}

	@Test
	public void everyDrawableIdLoadsItsDrawable() throws Exception {
		for (Field f : R.drawable.class.getFields()) {
			// Id fields are static, so reflection reads them with a null instance.
			int id = f.getInt(null);
			assertEquals(f.getName(), res.getResourceEntryName(id));
			assertEquals("drawable", res.getResourceTypeName(id));
			assertNotNull(res.getDrawable(id, null));
		}
	}

	@Test
	public void everyRawIdOpensItsFile() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			int id = f.getInt(null);
			assertEquals(f.getName(), res.getResourceEntryName(id));
			// Matches files named after the field plus any extension, such as "intro.ogg" for
			// field intro, relative to the working directory.
			File[] file = new File("src/main/res/raw").listFiles((d, n) -> n.startsWith(f.getName() + "."));
			assertArrayEquals(Files.readAllBytes(file[0].toPath()), res.openRawResource(id).readAllBytes());
		}
	}
}
