/*
 * Context that exposes one function, sendSMS, backed by SendSMSFunction in an immutable one-entry
 * map; dispose has nothing to release.
 */
package com.lorderia.ane.sms.android;

import java.util.Collections;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.lorderia.ane.sms.android.functions.SendSMSFunction;

public class SMSExtensionContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		return Collections.singletonMap("sendSMS", new SendSMSFunction());
	}

	@Override
	public void dispose() {
	}

}
