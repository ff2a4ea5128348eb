/*
 * Plays a whole pick without JavaScript: the stub contacts provider is installed first,
 * MainActivity is started and resumed, and two contacts are written through the activity's
 * resolver, which the helpers share through mResolver. The picker is then opened through the React
 * host with a printing promise. The intent the module started is answered with Chan's URI, which
 * is what finally settles that promise. Nothing is asserted; the run fails only if the promise
 * rejects.
 */
package com.synetia.shop.lungdimsum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;

import contacts.ContactsProvider;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

// Starts the app, lets its JavaScript side open the contact picker, picks a contact as a user
// would, and prints what the promise resolved with. Run: mvn -B test -Dtest=ContactPickerExample
@RunWith(RobolectricTestRunner.class)
public class ContactPickerExample {
    /**
     * Set in pickAContact before any add call; add dereferences it, so calling a helper earlier
     * throws NullPointerException.
     */
    private ContentResolver mResolver;

    /**
     * Returns the new row's id as the last path segment of the URI that insert gives back; the
     * stub provider appends the SQLite row id, e.g. .../contacts/1 for the first contact.
     */
    private String add(Uri table, ContentValues values) {
        return mResolver.insert(table, values).getLastPathSegment();
    }

    /**
     * The returned contact id is reused both by addPhone to tie phone rows to this contact and by
     * the URI handed back as the picker's answer.
     */
    private String addContact(String name, String email) {
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        String id = add(ContactsContract.Contacts.CONTENT_URI, contact);
        ContentValues address = new ContentValues();
        address.put(Email.CONTACT_ID, id);
        address.put(Email.ADDRESS, email);
        add(Email.CONTENT_URI, address);
        return id;
    }

    /**
     * The type stored here is what the module turns into a label; the module test expects
     * Phone.TYPE_WORK to come back as Work.
     */
    private void addPhone(String contactId, String number, int type) {
        ContentValues phone = new ContentValues();
        phone.put(Phone.CONTACT_ID, contactId);
        phone.put(Phone.NUMBER, number);
        phone.put(Phone.TYPE, type);
        add(Phone.CONTENT_URI, phone);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickAContact() throws Exception {
        // Must run before the activity is built so the contacts authority resolves to the
        // in-memory provider for every insert and query below.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // setup() runs create, start and resume, and resuming makes this activity the React
        // context's current activity; without it the module would have no activity to start the
        // picker from.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mResolver = activity.getContentResolver();
        // In the fresh in-memory database Wong gets id 1 and Chan id 2; only Chan is picked, so
        // none of Wong's rows should appear in the output.
        String wong = addContact("Wong Mei Ling", "meiling@example.com");
        addPhone(wong, "+852 5123 4567", Phone.TYPE_MOBILE);
        addPhone(wong, "+852 2345 6789", Phone.TYPE_WORK);
        String chan = addContact("Chan Tai Man", "taiman@example.com");
        addPhone(chan, "+852 9876 5432", Phone.TYPE_HOME);
        addPhone(chan, "+852 3456 7890", Phone.TYPE_WORK);

        // As JavaScript's NativeModules.NativeContactPicker.openContactPicker().
        ((ReactApplication) activity.getApplication()).getReactNativeHost().callNativeMethod(
                "NativeContactPicker", "openContactPicker", new Promise() {
                    @Override
                    public void resolve(Object value) {
                        Map<String, Object> contact = ((WritableNativeMap) value).toHashMap();
                        System.out.println("Picked: " + contact.get("displayName"));
                        for (Object phone : (List<Object>) contact.get("phoneNumbers")) {
                            Map<String, Object> number = (Map<String, Object>) phone;
                            System.out.println("  " + number.get("label") + ": " + number.get("number"));
                        }
                        for (Object email : (List<Object>) contact.get("emailAddresses")) {
                            System.out.println("  E-mail: " + email);
                        }
                    }

                    @Override
                    public void reject(String code, String message) {
                        // Any rejection fails the run; a run that neither prints nor fails means
                        // the promise was never settled.
                        throw new AssertionError(code + ": " + message);
                    }

                    @Override
                    public void reject(String code, Throwable throwable) {
                        throw new AssertionError(code, throwable);
                    }
                });

        // The phone's picker app answers with the contact the user chose.
        ShadowActivity shadow = shadowOf(activity);
        // Chan's contact URI, ending in .../contacts/2, stands for the row the user chose.
        Uri picked = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, chan);
        // getNextStartedActivity takes the picker intent the module started, and receiveResult
        // calls the activity's onActivityResult with that intent's request code, which
        // ReactActivity passes on to the module; the promise settles during this call.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
    }
}
