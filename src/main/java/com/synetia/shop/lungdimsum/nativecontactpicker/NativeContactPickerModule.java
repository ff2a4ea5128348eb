/*
 * Lets React Native JavaScript open the system contact picker with one promise-based call and get
 * back the chosen contact's display name, phone numbers with type labels, and email addresses.
 * openContactPicker stores the caller's promise in a field and launches the picker. The listener
 * registered in the constructor later receives the result, reads the contact through
 * getContactData, then settles and clears that stored promise. That field is the only state shared
 * between the call and the result, so a second call made before the result arrives replaces the
 * stored promise. Cancelling, or returning no contact, resolves with null rather than rejecting.
 */
package com.synetia.shop.lungdimsum.nativecontactpicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

public class NativeContactPickerModule extends ReactContextBaseJavaModule {
    /**
     * Request code that tags the picker launch, so the listener can tell its result apart from
     * other activity results.
     */
    private static final int CONTACT_PICKER_REQUEST = 1001;
    /**
     * Promise of the pick in progress, or null when none is waiting; a result that arrives while
     * it is null is dropped.
     */
    private Promise mPromise;

    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
            if (requestCode == CONTACT_PICKER_REQUEST) {
                if (mPromise != null) {
                    // Any non-OK result code, such as the user backing out, or a missing intent
                    // resolves with null instead of rejecting.
                    if (resultCode == Activity.RESULT_OK && intent != null) {
                        Uri contactUri = intent.getData();
                        if (contactUri != null) {
                            WritableMap contactData = getContactData(contactUri);
                            // Null when reading the contact failed and the promise is already rejected.
                            if (contactData != null) {
                                mPromise.resolve(contactData);
                            }
                        } else {
                            mPromise.resolve(null);
                        }
                    } else {
                        mPromise.resolve(null);
                    }
                    // Cleared after every outcome, the rejected one included, so a later result
                    // with the same code finds no promise and does nothing.
                    mPromise = null;
                }
            }
        }
    };

    public NativeContactPickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Without this registration the picker's result would never reach the stored promise.
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    @Override
    public String getName() {
        // Name under which JavaScript finds this module.
        return "NativeContactPicker";
    }

    @ReactMethod
    public void openContactPicker(Promise promise) {
        Activity currentActivity = getCurrentActivity();
        // With no foreground activity there is nothing to launch from, so it rejects at once and
        // leaves any stored promise as it was.
        if (currentActivity == null) {
            promise.reject("E_ACTIVITY_DOES_NOT_EXIST", "Activity doesn't exist");
            return;
        }

        // Stored before launching because the result comes back later, through the listener rather
        // than this call.
        mPromise = promise;

        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            currentActivity.startActivityForResult(intent, CONTACT_PICKER_REQUEST);
        } catch (Exception e) {
            // If the launch throws, no result will follow, so the promise is rejected and cleared
            // here.
            mPromise.reject("E_CONTACT_PICKER_ERROR", e);
            mPromise = null;
        }
    }

    /**
     * Returns a map with displayName, phoneNumbers (maps of number and label) and emailAddresses
     * (strings), filling the two lists with separate queries keyed by the contact's ID. Returning
     * null tells the listener that this method has already rejected the promise.
     */
    private WritableMap getContactData(Uri contactUri) {
        WritableMap contactData = new WritableNativeMap();
        
        // The contact's cursor is closed on every path, an empty one included.
        try (Cursor cursor = getReactApplicationContext().getContentResolver().query(contactUri, null, null, null, null)) {
            // Only the first row is read; an empty or null cursor yields a map with no keys, which
            // the listener still resolves.
            if (cursor != null && cursor.moveToFirst()) {
                // This ID filters both the phone and the email queries below.
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                
                contactData.putString("displayName", displayName);

                // Get phone numbers
                WritableArray phoneNumbers = new WritableNativeArray();
                Cursor phoneCursor = getReactApplicationContext().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactId},
                    null
                );

                if (phoneCursor != null) {
                    while (phoneCursor.moveToNext()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        int phoneType = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                        // Turns the numeric phone type into a label from the app's resources; the
                        // "Other" fallback below covers a null result.
                        CharSequence phoneTypeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(getReactApplicationContext().getResources(), phoneType, null);
                        
                        WritableMap phoneData = new WritableNativeMap();
                        phoneData.putString("number", phoneNumber);
                        phoneData.putString("label", phoneTypeLabel != null ? phoneTypeLabel.toString() : "Other");
                        
                        phoneNumbers.pushMap(phoneData);
                    }
                    phoneCursor.close();
                }
                contactData.putArray("phoneNumbers", phoneNumbers);

                // Get email addresses
                WritableArray emailAddresses = new WritableNativeArray();
                Cursor emailCursor = getReactApplicationContext().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                    new String[]{contactId},
                    null
                );

                if (emailCursor != null) {
                    while (emailCursor.moveToNext()) {
                        // For email rows, the DATA column holds the address itself.
                        String email = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        emailAddresses.pushString(email);
                    }
                    emailCursor.close();
                }
                contactData.putArray("emailAddresses", emailAddresses);
            }
        } catch (Exception e) {
            // A failed read, such as a refused permission, rejects the pick so the caller sees the
            // error rather than an empty contact.
            mPromise.reject("E_CONTACT_PICKER_ERROR", e);
            return null;
        }
        // For a contact row that was not found, this map is empty rather than null.
        return contactData;
    }
}
