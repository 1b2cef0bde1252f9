/*
 * Sends one text message through the default SmsManager, using the first two arguments as number
 * and body, and returns true if it goes out or false if any step throws.
 */
package com.lorderia.ane.sms.android.functions;

import android.telephony.SmsManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SendSMSFunction implements FREFunction {
	private final static String TAG = SendSMSFunction.class.getSimpleName();

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
		Log.d(TAG, "Function called");
		
        FREObject result = null;

		// A missing argument, a non-string value or a send failure all end in the catch, so the
		// caller gets false rather than an exception.
		try {
			String number = args[0].getAsString();
			String message = args[1].getAsString();

			SmsManager smsManager = SmsManager.getDefault();
			smsManager.sendTextMessage(number, null, message, null, null);

			Log.d(TAG, "SMS sent.");
			result = FREObject.newObject(true);
		} catch (Exception e) {
			Log.w(TAG, "Failed to send sms.", e);
			try {
				result = FREObject.newObject(false);
			} catch (FREWrongThreadException e1) {
				Log.w(TAG, "Failed to set FREObject", e);
			}
		}

		return result;
	}

}
