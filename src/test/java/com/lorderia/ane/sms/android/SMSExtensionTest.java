/*
 * Robolectric tests of sendSMS, called through AirRuntimeExample.call with no activity. A number
 * and a text should give true and reach the shadow SmsManager. An empty number, or a missing text
 * argument, should give false.
 */
package com.lorderia.ane.sms.android;

import static example.AirRuntimeExample.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SMSExtensionTest {

	@Test
	public void sendsTheTextToTheNumber() throws Exception {
		FREObject sent = call(new SMSExtension(), null, "sendSMS", FREObject.newObject("5550100"), FREObject.newObject("Hello"));
		// The result is a boolean FREObject, compared through the stub's toString.
		assertEquals("true", sent.toString());
		// Robolectric's shadow records the last text message instead of sending it.
		var params = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("5550100", params.getDestinationAddress());
		assertEquals("Hello", params.getText());
	}

	@Test
	public void givesFalseForAnEmptyNumberOrAMissingArgument() throws Exception {
		assertEquals("false", call(new SMSExtension(), null, "sendSMS", FREObject.newObject(""), FREObject.newObject("Hello"))
				.toString());
		// Only the number is passed, so args holds one element.
		assertEquals("false", call(new SMSExtension(), null, "sendSMS", FREObject.newObject("5550100")).toString());
	}
}
