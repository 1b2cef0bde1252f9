/*
 * Reads one contact's details through a ContentResolver and turns them into AIR values. Phones,
 * emails, notes and postal addresses each filter the data table by contact id and MIME type, and
 * return every non-null value as an FREArray. The organization, and any raw_contacts column,
 * return only the first non-null value, or null when there is none. query reads a single column
 * into a list of strings, and toArray or first converts that list.
 */
package pl.renrezo.nativeANE.contactManager;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.List;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class Details {

	public static FREArray getPhoneNumbers(ContentResolver resolver, String contactId) throws FREWrongThreadException {
		return toArray(getData(resolver, contactId, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER));
	}

	public static FREArray getEmailAddresses(ContentResolver resolver, String contactId) throws FREWrongThreadException {
		return toArray(getData(resolver, contactId, Email.CONTENT_ITEM_TYPE, Email.ADDRESS));
	}

	public static FREArray getContactNotes(ContentResolver resolver, String contactId) throws FREWrongThreadException {
		return toArray(getData(resolver, contactId, Note.CONTENT_ITEM_TYPE, Note.NOTE));
	}

	public static FREArray getContactAddresses(ContentResolver resolver, String contactId) throws FREWrongThreadException {
		return toArray(getData(resolver, contactId, StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.FORMATTED_ADDRESS));
	}

	public static FREObject getContactOrg(ContentResolver resolver, String contactId) throws FREWrongThreadException {
		// No sort order is given, so the row that counts as first is the one the provider returns
		// first.
		return first(getData(resolver, contactId, Organization.CONTENT_ITEM_TYPE, Organization.COMPANY));
	}

	/** A column of the contact's raw contact, such as "display_name" or "account_name". */
	public static FREObject getContactParam(ContentResolver resolver, String contactId, String column) throws FREWrongThreadException {
		// column is the whole projection, so it must name a raw_contacts column; null when no raw
		// contact with this id has a non-null value there.
		return first(query(resolver, RawContacts.CONTENT_URI, column, RawContacts.CONTACT_ID + " = ?", contactId));
	}

	private static List<String> getData(ContentResolver resolver, String contactId, String mimeType, String column) {
		// The contact id and the MIME type are bound as selection arguments, in the order of the
		// two placeholders.
		return query(resolver, Data.CONTENT_URI, column, Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?", contactId, mimeType);
	}

	private static List<String> query(ContentResolver resolver, Uri uri, String column, String selection, String... selectionArgs) {
		List<String> values = new ArrayList<>();
		// try-with-resources closes the cursor even when reading throws; the projection has one
		// column, so index 0 is that column.
		try (Cursor cursor = resolver.query(uri, new String[] { column }, selection, selectionArgs, null)) {
			while (cursor.moveToNext()) {
				// NULL cells are skipped, so the list can be shorter than the row count: two phone
				// rows with one NULL give a one-element array.
				if (!cursor.isNull(0))
					values.add(cursor.getString(0));
			}
		}
		return values;
	}

	private static FREArray toArray(List<String> values) throws FREWrongThreadException {
		// The array is sized to the list, so every index from 0 to size-1 gets filled; an empty
		// list gives a zero-length array, not null.
		FREArray array = FREArray.newArray(values.size());
		for (int i = 0; i < values.size(); i++)
			array.setObjectAt(i, FREObject.newObject(values.get(i)));
		return array;
	}

	private static FREObject first(List<String> values) throws FREWrongThreadException {
		// An empty list gives a Java null, not an FREObject, so callers must check for it.
		return values.isEmpty() ? null : FREObject.newObject(values.get(0));
	}
}
