// Stand-in for the phone's Contacts provider (ContactsContract.AUTHORITY), which Robolectric lacks:
// contacts with their phone and e-mail rows in an in-memory SQLite database, for the URIs and
// columns that the contact picker module and its callers use.
package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactsProvider extends ContentProvider {
    private static final int CONTACTS = 1;
    private static final int CONTACT = 2;
    private static final int PHONES = 3;
    private static final int EMAILS = 4;
    private static final String[] TABLES = {null, "contacts", "contacts", "phones", "emails"};

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        sUriMatcher.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        sUriMatcher.addURI(ContactsContract.AUTHORITY, "contacts/#", CONTACT);
        sUriMatcher.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        sUriMatcher.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        // A null name keeps the database in memory.
        mHelper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
                // data1 and data2 are the number and its type, or the address.
                db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT, data2 INTEGER)");
                db.execSQL("CREATE TABLE emails (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static int match(Uri uri) {
        int match = sUriMatcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = match(uri);
        if (match == CONTACT) {
            // The URI's id replaces any caller selection here, whereas Android's contacts provider
            // combines the two.
            selection = ContactsContract.Contacts._ID + " = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        return mHelper.getReadableDatabase().query(TABLES[match], projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Every matched table accepts inserts here, contacts included; Android's provider refuses
        // direct inserts into Contacts.CONTENT_URI.
        long id = mHelper.getWritableDatabase().insertOrThrow(TABLES[match(uri)], null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas Android's provider returns the contact and data MIME types.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Update and delete always throw here, whereas Android's provider supports both.
        throw new UnsupportedOperationException("Not used by the app");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not used by the app");
    }
}
