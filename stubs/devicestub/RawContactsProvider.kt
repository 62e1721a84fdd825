/*
 * Stand-in for the device's contacts provider (Robolectric has none): raw contacts only, kept in an
 * in-memory SQLite table. Tests register it for ContactsContract.AUTHORITY and fill it
 * through insert(); the app itself never registers it.
 */
package devicestub

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract.RawContacts

class RawContactsProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER," +
                " deleted INTEGER NOT NULL DEFAULT 0, display_name TEXT, display_name_primary TEXT)"
        )
        return true
    }

    private fun isRawContacts(uri: Uri) = uri.pathSegments.firstOrNull() == RawContacts.CONTENT_URI.lastPathSegment

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? =
        if (isRawContacts(uri)) db.query("raw_contacts", projection, selection, selectionArgs, null, null, sortOrder) else null

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (!isRawContacts(uri) || values == null) return null
        val row = ContentValues(values)
        row.getAsString("display_name")?.let { if (!row.containsKey("display_name_primary")) row.put("display_name_primary", it) }
        val id = db.insert("raw_contacts", null, row)
        // Each raw contact becomes its own contact here; the device's provider aggregates raw
        // contacts into contacts itself.
        if (!row.containsKey("contact_id")) db.execSQL("UPDATE raw_contacts SET contact_id = ? WHERE _id = ?", arrayOf(id, id))
        return Uri.withAppendedPath(RawContacts.CONTENT_URI, id.toString())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        if (isRawContacts(uri)) db.update("raw_contacts", values, selection, selectionArgs) else 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        if (isRawContacts(uri)) db.delete("raw_contacts", selection, selectionArgs) else 0

    /**
     * Returns null for every uri, unlike the device's provider, which names a MIME type for its
     * uris.
     */
    override fun getType(uri: Uri): String? = null
}
