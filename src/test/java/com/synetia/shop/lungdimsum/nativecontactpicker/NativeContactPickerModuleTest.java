/*
 * Tests the contact picker module along the same route JavaScript uses: setUp installs a fresh
 * in-memory contacts provider and a resumed MainActivity, open calls openContactPicker through the
 * React host with a RecordingPromise, and pick then answers, through the shadow activity, the
 * picker intent the module started. addContact writes rows before a pick so the result can be
 * checked against them. Each test asserts both the settled value or rejection code and that the
 * promise settled exactly once.
 */
package com.synetia.shop.lungdimsum.nativecontactpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;
import com.synetia.shop.lungdimsum.MainActivity;

import contacts.ContactsProvider;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NativeContactPickerModuleTest {
    /**
     * Kept so a test can drive the activity through pause, stop and destroy; mShadowActivity wraps
     * the same activity and delivers picker results to it.
     */
    private ActivityController<MainActivity> mController;
    private ShadowActivity mShadowActivity;

    @Before
    public void setUp() {
        // Registered anew for each test, so every test starts from an empty database and the first
        // contact it inserts gets id 1.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // setup() resumes the activity, which makes it the React context's current activity; open
        // depends on that.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mShadowActivity = shadowOf(mController.get());
    }

    // As JavaScript's NativeModules.NativeContactPicker.openContactPicker().
    private RecordingPromise open() throws Exception {
        RecordingPromise promise = new RecordingPromise();
        ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .callNativeMethod("NativeContactPicker", "openContactPicker", promise);
        // Returned as the call left it: still pending when the picker started, or already rejected
        // when it could not start.
        return promise;
    }

    // Opens the picker and answers it as the phone's picker app would.
    private RecordingPromise pick(int resultCode, Intent result) throws Exception {
        RecordingPromise promise = open();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // pick answers the picker started by its own open, even when one test makes several picks.
        mShadowActivity.receiveResult(mShadowActivity.getNextStartedActivity(), resultCode, result);
        return promise;
    }

    private Uri insert(Uri uri, ContentValues values) {
        return RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    /**
     * Adds one contact with one e-mail and then a mobile and a work number, and returns the
     * contact URI (.../contacts/<id>) that a picker app would hand back.
     */
    private Uri addContact(String name, String email, String mobile, String work) {
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        Uri uri = insert(ContactsContract.Contacts.CONTENT_URI, contact);
        String id = uri.getLastPathSegment();
        ContentValues address = new ContentValues();
        address.put(Email.CONTACT_ID, id);
        address.put(Email.ADDRESS, email);
        insert(Email.CONTENT_URI, address);
        String[] numbers = {mobile, work};
        int[] types = {Phone.TYPE_MOBILE, Phone.TYPE_WORK};
        // Mobile is inserted before work, and the tests expect the phone list in that same order.
        for (int i = 0; i < numbers.length; i++) {
            ContentValues phone = new ContentValues();
            phone.put(Phone.CONTACT_ID, id);
            phone.put(Phone.NUMBER, numbers[i]);
            phone.put(Phone.TYPE, types[i]);
            insert(Phone.CONTENT_URI, phone);
        }
        return uri;
    }

    @Test
    public void picksContactWithLabelledPhonesAndEmails() throws Exception {
        // Bob goes in first so Ann gets id 2; the result must come from the picked row, not from
        // the first row or from all rows.
        addContact("Bob Ray", "bob@example.com", "555-0200", "555-0201");
        Uri ann = addContact("Ann Lee", "ann@example.com", "555-0100", "555-0101");

        RecordingPromise promise = pick(Activity.RESULT_OK, new Intent().setData(ann));

        // Map equality ignores key order, but the phone list is ordered, and 555-0100, stored as
        // TYPE_MOBILE, must come back labelled Mobile.
        assertEquals(Map.of(
                "displayName", "Ann Lee",
                "phoneNumbers", List.of(
                        Map.of("number", "555-0100", "label", "Mobile"),
                        Map.of("number", "555-0101", "label", "Work")),
                "emailAddresses", List.of("ann@example.com")), promise.mValue);
        // Exactly one settle: a second resolve or reject for the same pick would show up as 2.
        assertEquals(1, promise.mSettled);
    }

    @Test
    public void startRegistersModuleThatFollowsTheActivity() throws Exception {
        RecordingPromise promise = open();

        ShadowActivity.IntentForResult started = mShadowActivity.getNextStartedActivityForResult();
        // The module must start ACTION_PICK on the contacts table with request code 1001;
        // settlesOnlyOnItsOwnFirstResult relies on that code.
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, started.intent.getData());
        assertEquals(1001, started.requestCode);
        // Starting the picker leaves the promise pending until a result arrives.
        assertEquals(0, promise.mSettled);

        // ReactActivity.onDestroy clears the React context's current activity, so the next open
        // has no activity to start the picker from and must reject at once.
        mController.pause().stop().destroy();
        RecordingPromise afterDestroy = open();
        assertEquals("E_ACTIVITY_DOES_NOT_EXIST", afterDestroy.mCode);
        assertEquals(1, afterDestroy.mSettled);
    }

    @Test
    public void cancelledOrEmptyPickResolvesNull() throws Exception {
        Uri ann = addContact("Ann Lee", "ann@example.com", "555-0100", "555-0101");
        // A cancel even with a URI, an OK with no data and an OK with a null intent must all
        // resolve null, never reject; each pick answers its own freshly started intent.
        RecordingPromise[] promises = {
                pick(Activity.RESULT_CANCELED, new Intent().setData(ann)),
                pick(Activity.RESULT_OK, new Intent()),
                pick(Activity.RESULT_OK, null)};
        for (RecordingPromise promise : promises) {
            assertEquals(1, promise.mSettled);
            assertNull(promise.mValue);
        }
    }

    @Test
    public void settlesOnlyOnItsOwnFirstResult() throws Exception {
        Uri ann = addContact("Ann Lee", "ann@example.com", "555-0100", "555-0101");
        RecordingPromise promise = open();

        // The context hands every result to every listener, so this result with request code 1002
        // reaches the module too and must be ignored.
        mController.get().onActivityResult(1002, Activity.RESULT_OK, new Intent().setData(ann));
        assertEquals(0, promise.mSettled);

        // The cancel settles the promise with null; the later 1001 result carrying Ann's URI must
        // not settle it a second time, so mSettled stays 1 and mValue stays null.
        mShadowActivity.receiveResult(mShadowActivity.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        mController.get().onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(ann));
        assertEquals(1, promise.mSettled);
        assertNull(promise.mValue);
    }

    @Test
    public void missingContactResolvesEmptyAndRefusedUriRejects() throws Exception {
        // Id 99 matches no row, and the expected result is an empty map rather than a rejection.
        Uri missing = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "99");
        assertEquals(Map.of(), pick(Activity.RESULT_OK, new Intent().setData(missing)).mValue);

        // groups/1 is under the contacts authority but not among the provider's URIs, so the
        // provider throws IllegalArgumentException; the test expects a rejection with
        // E_CONTACT_PICKER_ERROR for it.
        Uri refused = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "groups/1");
        RecordingPromise promise = pick(Activity.RESULT_OK, new Intent().setData(refused));
        assertEquals("E_CONTACT_PICKER_ERROR", promise.mCode);
        assertEquals(1, promise.mSettled);
    }

    @Test
    public void rejectsWhenNoPickerCanStart() throws Exception {
        // With checkActivities(true), starting an activity that nothing resolves throws
        // ActivityNotFoundException, as on a device with no contacts app; no picker is registered
        // here, so the start fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        RecordingPromise promise = open();

        assertEquals("E_CONTACT_PICKER_ERROR", promise.mCode);
        assertEquals(1, promise.mSettled);
    }

    /**
     * Counts every settle so tests can assert exactly one, and keeps the last resolved value and
     * the last rejection code.
     */
    private static class RecordingPromise implements Promise {
        private int mSettled;
        private Object mValue;
        private String mCode;

        @Override
        public void resolve(Object value) {
            mSettled++;
            // Turns a WritableNativeMap into a plain HashMap so assertEquals can compare it with
            // Map.of; null and other values are stored as they are.
            mValue = value instanceof WritableNativeMap ? ((WritableNativeMap) value).toHashMap() : value;
        }

        @Override
        public void reject(String code, String message) {
            mSettled++;
            mCode = code;
        }

        @Override
        public void reject(String code, Throwable throwable) {
            // A rejection with a Throwable is recorded by its code through the string overload, so
            // it also counts once.
            reject(code, throwable.getMessage());
        }
    }
}
