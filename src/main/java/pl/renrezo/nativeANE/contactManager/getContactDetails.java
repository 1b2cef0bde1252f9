/*
 * Builds an ActionScript Object for one contact, chosen by the integer record id in args[0], from
 * Details lookups run through the activity's ContentResolver. A property is added only when its
 * lookup returns a non-empty array or a non-null object, so missing data leaves that key
 * undefined. Any exception raises a nativeError status event and returns null.
 */
package pl.renrezo.nativeANE.contactManager;

import android.content.ContentResolver;
import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class getContactDetails implements FREFunction {
	public static final String KEY = "getContactDetails";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject retFrObject = null;
		Integer recordIdInSystem = null;
		try {
			// VALIDATE INPUT ARGS
			if (args[0] != null) {
				recordIdInSystem = args[0].getAsInt();
			}

			// If the first argument is null, no lookups run and the result stays null.
			if (recordIdInSystem != null) {
				// The Details lookups take the id as text, so record 42 is passed as "42".
				String reckey = recordIdInSystem.toString();

				// PREPARE OBJECT THAT I WANNA FILL UP LATER
				retFrObject = FREObject.newObject("Object", null);
				ContentResolver resolver = context.getActivity().getContentResolver();

				// FETCH VALUES FROM DATABASE
				FREArray phones = Details.getPhoneNumbers(resolver, reckey);
				if (phones != null && phones.getLength() > 0)
					retFrObject.setProperty("phones", phones);

				FREArray emails = Details.getEmailAddresses(resolver, reckey);
				if (emails != null && emails.getLength() > 0)
					retFrObject.setProperty("emails", emails);

				FREArray notes = Details.getContactNotes(resolver, reckey);
				if (notes != null && notes.getLength() > 0)
					retFrObject.setProperty("notes", notes);

				FREArray addresses = Details.getContactAddresses(resolver, reckey);
				if (addresses != null && addresses.getLength() > 0)
					retFrObject.setProperty("adress", addresses);

				FREObject organization = Details.getContactOrg(resolver, reckey);
				if (organization != null)
					retFrObject.setProperty("organization", organization);

				FREObject displayName = Details.getContactParam(resolver, reckey, "display_name");
				if (displayName != null)
					retFrObject.setProperty("compositename", displayName);

				FREObject accountName = Details.getContactParam(resolver, reckey, "account_name");
				if (accountName != null)
					retFrObject.setProperty("account_name", accountName);

				// A contact with no details still yields an object that holds only this id.
				retFrObject.setProperty("recordId", FREObject.newObject(recordIdInSystem.intValue()));

			}

		} catch (Exception e) {
			Log.e(KEY, "exception occurred.", e);
			// The second field of the event is KEY followed directly by the exception text, with
			// no separator.
			context.dispatchStatusEventAsync("nativeError", KEY + e.toString());

			retFrObject = null;
		}

		return retFrObject;
	}

}
