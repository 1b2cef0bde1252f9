package common.util;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleUtils {

    /** Every key of the bundle with its value, a nested Bundle as a nested object; null on failure. */
    public static JSONObject bundleToJSONObject(Bundle bundle) {
        JSONObject json = new JSONObject();
        try {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof Bundle) {
                    value = bundleToJSONObject((Bundle) value);
                    if (value == null) {
                        return null;
                    }
                }
                json.put(key, JSONObject.wrap(value));
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }
}
