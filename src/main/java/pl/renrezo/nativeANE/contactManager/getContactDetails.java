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
		// Stays null on a null first argument, so nothing is fetched and null is returned.
		Integer recordIdInSystem = null;
		try {
			// VALIDATE INPUT ARGS
			if (args[0] != null) {
				recordIdInSystem = args[0].getAsInt();
			}

			if (recordIdInSystem != null) {
				String reckey = recordIdInSystem.toString();

				// PREPARE OBJECT THAT I WANNA FILL UP LATER
				retFrObject = FREObject.newObject("Object", null);
				ContentResolver resolver = context.getActivity().getContentResolver();

				// FETCH VALUES FROM DATABASE
				FREArray nr = Details.getPhoneNumbers(resolver, reckey);
				// Empty lists are left out, so a missing property means none were found.
				if (nr != null && nr.getLength() > 0)
					retFrObject.setProperty("phones", nr);

				FREArray nr2 = Details.getEmailAddresses(resolver, reckey);
				if (nr2 != null && nr2.getLength() > 0)
					retFrObject.setProperty("emails", nr2);

				FREArray nr3 = Details.getContactNotes(resolver, reckey);
				if (nr3 != null && nr3.getLength() > 0)
					retFrObject.setProperty("notes", nr3);

				FREArray nr4 = Details.getContactAddresses(resolver, reckey);
				if (nr4 != null && nr4.getLength() > 0)
					retFrObject.setProperty("adress", nr4);

				FREObject nr5 = Details.getContactOrg(resolver, reckey);
				if (nr5 != null)
					retFrObject.setProperty("organization", nr5);

				FREObject nr6 = Details.getContactParam(resolver, reckey, "display_name");
				if (nr6 != null)
					retFrObject.setProperty("compositename", nr6);

				FREObject nr7 = Details.getContactParam(resolver, reckey, "account_name");
				if (nr7 != null)
					retFrObject.setProperty("account_name", nr7);

				// Set whenever an id was given, even if every lookup came back empty.
				retFrObject.setProperty("recordId", FREObject.newObject(recordIdInSystem.intValue()));

			}

		} catch (Exception e) {
			// An empty args array also lands here. Any failure is logged, sent as a nativeError
			// event prefixed with KEY, and the partly filled object is dropped.
			Log.e(KEY, "exception occurred.", e);
			context.dispatchStatusEventAsync("nativeError", KEY + e.toString());

			retFrObject = null;
		}

		return retFrObject;
	}

}
