/*
 * Robolectric tests of getContactDetails on a context created directly, with the in-memory
 * Contacts provider registered and a new activity set before each test. They expect a stored
 * contact's details as one object with keys phones, emails, notes, adress, organization,
 * compositename, account_name and recordId. An id with no rows should yield only recordId. A null
 * id should give null quietly, while a missing argument should also dispatch a nativeError status
 * event.
 */
package pl.renrezo.nativeANE.contactManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.ContactsContract;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import contacts.ContactsProvider;
import example.AirRuntimeExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactManagerExtensionTest {
	/**
	 * JUnit makes a new test instance per test method, so each test starts with a fresh context
	 * and an empty statusEvents list.
	 */
	private final FREContext context = new ContactManagerExtension().createContext("");

	@Before
	public void setUp() {
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private FREObject getContactDetails(FREObject... args) {
		return context.getFunctions().get(getContactDetails.KEY).call(context, args);
	}

	@Test
	public void givesTheDetailsOfThatContactOnly() throws Exception {
		AirRuntimeExample.addContact(context.getActivity().getContentResolver(), 7, "Ann Lee", "ann@work", "555-0100",
				"555-0199", "ann@example.com", "Met at work", "1 Main St", "Acme");

		// The expected text is the stub's toString of the property map, in insertion order; adress
		// is spelled the way the function writes the key.
		assertEquals("{phones=[555-0100, 555-0199], emails=[ann@example.com], notes=[Met at work], adress=[1 Main St],"
				+ " organization=Acme, compositename=Ann Lee, account_name=ann@work, recordId=7}",
				getContactDetails(FREObject.newObject(7)).toString());
		// Id 8 has no rows, so only recordId is set; empty lists and missing values add no
		// property.
		assertEquals("{recordId=8}", getContactDetails(FREObject.newObject(8)).toString());
	}

	@Test
	public void givesNullForNoIdAndReportsAMissingArgument() {
		// A single null element counts as no id: the result is null, and no event is dispatched.
		assertNull(getContactDetails(new FREObject[] { null }));
		assertEquals(0, context.statusEvents.size());

		// With no arguments at all, the result is null and exactly one event is dispatched; its
		// code is nativeError and its level text begins with the function key.
		assertNull(getContactDetails());
		assertEquals(1, context.statusEvents.size());
		assertEquals("nativeError", context.statusEvents.get(0)[0]);
		assertTrue(context.statusEvents.get(0)[1].startsWith(getContactDetails.KEY));
	}
}
