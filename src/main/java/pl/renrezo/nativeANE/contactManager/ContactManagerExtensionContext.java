/*
 * Context that exposes one function under getContactDetails.KEY, with a new getContactDetails
 * instance in an immutable map on each getFunctions call.
 */
package pl.renrezo.nativeANE.contactManager;

import java.util.Collections;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class ContactManagerExtensionContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		return Collections.singletonMap(getContactDetails.KEY, new getContactDetails());
	}

	@Override
	public void dispose() {
	}

}
