/*
 * Context that exposes one function, getIntentExtras, backed by GetIntentExtrasFunction;
 * getFunctions builds a new immutable one-entry map on every call.
 */
package ane.push;

import java.util.Collections;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import ane.push.functions.GetIntentExtrasFunction;

public class PushExtensionContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        return Collections.singletonMap("getIntentExtras", new GetIntentExtrasFunction());
    }

    @Override
    public void dispose() {
    }

}
