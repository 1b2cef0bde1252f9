/*
 * Hands the extras of the host activity's current Intent to the AIR runtime as JSON text,
 * converted through BundleUtils.bundleToJSONObject.
 */
package ane.push.functions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import common.util.BundleUtils;

import org.json.JSONObject;

public class GetIntentExtrasFunction implements FREFunction {
    private final static String TAG = GetIntentExtrasFunction.class.getSimpleName();

    @Override
    public FREObject call(FREContext ctx, FREObject[] args) {
        // Stays null if the intent, its extras or the converted JSON is missing, or if wrapping
        // the string throws, so the caller gets null in each of these cases.
        FREObject result = null;
        
        Activity activity = ctx.getActivity();
        
        Intent intent = activity.getIntent();
        if (intent != null) {
        	Bundle extras = intent.getExtras();
            if (extras != null) {
            	JSONObject jsonObject = BundleUtils.bundleToJSONObject(extras);
                if (jsonObject != null) {
	                try {
	                	result = FREObject.newObject(jsonObject.toString());
	                }
	                catch (Exception e) {}
                }
            }
        }
        
        return result;
    }
}
