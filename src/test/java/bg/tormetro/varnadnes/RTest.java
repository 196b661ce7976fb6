/*
 * Boots the app under Robolectric, checks its label and theme, then confirms every ID in each
 * nested R class resolves back to that class's type and field name.
 */
package bg.tormetro.varnadnes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void appStartsAndEveryIdResolvesToItsName() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    assertEquals("varnadnes", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    var res = app.getResources();
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // R fields are static, so they are read with a null receiver.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // R field names swap dots for underscores, so a style named "AppTheme.Dark" appears as
        // AppTheme_Dark.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
