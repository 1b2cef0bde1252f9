/*
 * Host entry point for contacts: createContext ignores its type and returns a new
 * ContactManagerExtensionContext, and initialize and dispose do nothing.
 */
package pl.renrezo.nativeANE.contactManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ContactManagerExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new ContactManagerExtensionContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

}
