/*
 * Plays the AIR host for all three extensions inside a Robolectric test and prints what each
 * returns. run builds a launch intent from system properties, starts an activity with that intent,
 * registers the in-memory Contacts provider and adds one contact. It then calls sendSMS,
 * getIntentExtras and getContactDetails in turn. Each goes through call, which initializes the
 * extension, creates a context, gives it the activity, invokes the named function, prints the
 * queued status events and disposes both. addContact is shared with the contact tests.
 */
package example;

import static java.lang.System.getProperty;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.telephony.SmsManager;

import ane.push.PushExtension;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.lorderia.ane.sms.android.SMSExtension;
import contacts.ContactsProvider;
import pl.renrezo.nativeANE.contactManager.ContactManagerExtension;
import pl.renrezo.nativeANE.contactManager.getContactDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the AIR runtime's part for each extension; the README lists its -D inputs. */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {

	@Test
	public void run() throws Exception {
		// Each -Dextra.NAME=VALUE is a launch extra, an int where VALUE is one.
		Intent launchIntent = new Intent();
		// Every system property is scanned, but only keys that start with extra. become extras;
		// substring(6) drops that six-character prefix.
		for (String key : System.getProperties().stringPropertyNames()) {
			String value = getProperty(key);
			// An optional minus sign and at most nine digits always fit an int, so parseInt cannot
			// overflow: -Dextra.badge=3 gives the int 3, while -Dextra.badge=3000000000 stays a
			// string.
			if (key.startsWith("extra.") && value.matches("-?\\d{1,9}"))
				launchIntent.putExtra(key.substring(6), Integer.parseInt(value));
			else if (key.startsWith("extra."))
				launchIntent.putExtra(key.substring(6), value);
		}
		// The intent is passed while the activity is being built, so it becomes that activity's
		// launch intent.
		Activity activity = Robolectric.buildActivity(Activity.class, launchIntent).setup().get();

		// Registered before addContact, so inserts for ContactsContract.AUTHORITY have a provider
		// to reach.
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		// Contact id 1 matches the FREObject.newObject(1) later passed to getContactDetails; each
		// -D property overrides its default.
		addContact(activity.getContentResolver(), 1, getProperty("name", "Ann Lee"),
				getProperty("account", "ann@work"), getProperty("phone1", "555-0100"),
				getProperty("phone2", "555-0199"), getProperty("email", "ann@example.com"),
				getProperty("note", "Met at work"), getProperty("address", "1 Main St"),
				getProperty("company", "Acme"));

		System.out.println("sendSMS: " + call(new SMSExtension(), activity, "sendSMS",
				FREObject.newObject(getProperty("number", "5550100")),
				FREObject.newObject(getProperty("text", "Hello"))));
		// getLastSentTextMessageParams is null when no message reached the shadow SmsManager,
		// hence the check.
		var sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		if (sent != null)
			System.out.println("SmsManager got: " + sent.getDestinationAddress() + ": " + sent.getText());
		System.out.println("getIntentExtras: " + call(new PushExtension(), activity, "getIntentExtras"));
		System.out.println(getContactDetails.KEY + ": "
				+ call(new ContactManagerExtension(), activity, getContactDetails.KEY, FREObject.newObject(1)));
	}

	/** Adds a contact through the ContentResolver: its raw contact, then a data row for each value. */
	public static void addContact(ContentResolver resolver, int id, String name, String account, String phone1,
			String phone2, String email, String note, String address, String company) {
		ContentValues row = new ContentValues();
		// The raw contact and every data row share this contact id, which is the value Details
		// filters on.
		row.put(RawContacts.CONTACT_ID, id);
		row.put(RawContacts.DISPLAY_NAME_PRIMARY, name);
		row.put(RawContacts.ACCOUNT_NAME, account);
		resolver.insert(RawContacts.CONTENT_URI, row);
		// Phone.NUMBER, Email.ADDRESS, Note.NOTE, StructuredPostal.FORMATTED_ADDRESS and
		// Organization.COMPANY all name the data1 column, so Details reads these values back; the
		// two phone rows give a two-element phones array.
		String[][] data = { { Phone.CONTENT_ITEM_TYPE, phone1 }, { Phone.CONTENT_ITEM_TYPE, phone2 },
				{ Email.CONTENT_ITEM_TYPE, email }, { Note.CONTENT_ITEM_TYPE, note },
				{ StructuredPostal.CONTENT_ITEM_TYPE, address }, { Organization.CONTENT_ITEM_TYPE, company } };
		for (String[] kindAndValue : data) {
			// A fresh ContentValues for each row, so raw_contacts columns such as display_name
			// don't carry over into the data table, which lacks them.
			row = new ContentValues();
			row.put(Data.CONTACT_ID, id);
			row.put(Data.MIMETYPE, kindAndValue[0]);
			row.put(Data.DATA1, kindAndValue[1]);
			resolver.insert(Data.CONTENT_URI, row);
		}
	}

	/** The AIR runtime's part: initialize, createContext, call the function by name, dispose. */
	public static FREObject call(FREExtension extension, Activity activity, String function, FREObject... args) {
		extension.initialize();
		FREContext context = extension.createContext("");
		// Set before the function runs, since a function reaches Android through
		// context.getActivity(); the SMS tests pass null here.
		context.setActivity(activity);
		// A name missing from the map yields null, and the call then throws a
		// NullPointerException.
		FREObject result = context.getFunctions().get(function).call(context, args);
		// Prints the events a function queued through dispatchStatusEventAsync, such as the
		// nativeError raised for a missing argument.
		for (String[] event : context.statusEvents)
			System.out.println("status event: " + event[0] + " " + event[1]);
		// The context is disposed before the extension, the reverse of creation order.
		context.dispose();
		extension.dispose();
		return result;
	}
}
