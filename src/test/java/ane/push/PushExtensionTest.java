/*
 * Robolectric tests of getIntentExtras, run through AirRuntimeExample.call on an activity launched
 * with a chosen intent. They expect every extra, including a nested Bundle, back as one JSON
 * string, and null when there are no extras or when a value cannot be held in JSON.
 */
package ane.push;

import static example.AirRuntimeExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushExtensionTest {

    /**
     * Each call builds a new extension and a freshly set-up activity, so the launch intent is the
     * only input that varies.
     */
    private FREObject getIntentExtras(Intent launchIntent) {
        return call(new PushExtension(), Robolectric.buildActivity(Activity.class, launchIntent).setup().get(),
                "getIntentExtras");
    }

    @Test
    public void givesEveryExtraAsOneJsonString() throws Exception {
        Bundle data = new Bundle();
        data.putString("id", "42");
        Intent launchIntent = new Intent().putExtra("message", "Hi").putExtra("badge", 3).putExtra("data", data);

        JSONObject json = new JSONObject(getIntentExtras(launchIntent).getAsString());
        assertEquals(3, json.length());
        assertEquals("Hi", json.getString("message"));
        // badge was put as an int, so JSON gives it back as an Integer equal to 3.
        assertEquals(3, json.get("badge"));
        // The nested Bundle comes back as a nested JSON object, not as a string.
        assertEquals("42", json.getJSONObject("data").getString("id"));
    }

    @Test
    public void givesNullWithoutExtrasOrWhenTheyAreNoJson() {
        assertNull(getIntentExtras(new Intent()));
        // JSON has no NaN, so this extra cannot be converted and the test expects null.
        assertNull(getIntentExtras(new Intent().putExtra("ratio", Double.NaN)));
    }
}
