/*
 * Extension entry point: every requested context type gets a new SMSExtensionContext, and
 * initialize and dispose do nothing.
 */
package com.lorderia.ane.sms.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SMSExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new SMSExtensionContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

}
