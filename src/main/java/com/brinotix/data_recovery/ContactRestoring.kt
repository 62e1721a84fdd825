/*
 * Reads the device's raw contacts on a background coroutine, splits them by their deleted flag
 * into live and deleted lists, and publishes both through LiveData. recoveryContacts then works
 * from the deleted list that loadContacts last posted: it clears the flag for each chosen contact
 * and posts a shorter copy after each one. Each loadContacts call cancels the job of the call
 * before it.
 */
package com.brinotix.data_recovery

import android.content.ContentProviderOperation
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.os.RemoteException
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class ContactRestoring(val context: Context) {


    /**
     * Keys are column indexes as strings, and values are the column names; it is written on the
     * first row of every load and kept across loads.
     */
    private val dataJson: JSONObject = JSONObject()


    /**
     * Only the job held in localJob is cancelled; the scope itself is never cancelled.
     */
    private val localScope = CoroutineScope(Dispatchers.IO)
    var localJob: Job? = null

    /**
     * Written with postValue from the IO coroutine, so observers get the lists on the main thread,
     * and rapid posts may collapse into the last one.
     */
    val allContactLiveData = MutableLiveData<List<ContactData>>()
    val deletedContactLiveData = MutableLiveData<List<ContactData>>()

    fun loadContacts() {

        // Cancellation is cooperative and the query loop never suspends, so a load that has
        // already started can still run to the end and post its lists.
        if (localJob != null) {
            localJob!!.cancel()
        }

        localJob=localScope.launch {

            val listJsonContacts = ArrayList<ContactData>()
            val listJsonDeletedContacts=ArrayList<ContactData>()


            try {
                var cursor: Cursor? = null
                val projection: Array<String>? = null
                //Only raw contacts that have a display name
                val selectionClause: String = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY + " IS NOT NULL"
                val selectionArgs: Array<String>? = null
                //sort Order: The order of which you wish the cursor rows to be displayed
                val column=ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
                val sortOrder:String  = "$column COLLATE LOCALIZED ASC"

                cursor = context.contentResolver.query(
                    ContactsContract.RawContacts.CONTENT_URI,
                    projection,
                    selectionClause,
                    selectionArgs,
                    sortOrder
                )
                // A null or empty result posts nothing, so both LiveData keep whatever an earlier
                // load posted.
                if (cursor != null && cursor.count > 0) {
                    if (cursor.moveToFirst()) {

                        while (cursor.isAfterLast == false) {
                            if(cursor.position==0){
                                //Keep the table column names by column index
                                for(i in 0..cursor.columnCount-1){
                                    try {
                                        dataJson.putOpt("$i", cursor.getColumnName(i))
                                    }catch (_:Exception){}
                                }
                            }

                            // getColumnIndex gives -1 for a missing column and reading that index
                            // throws, which the outer catch turns into a log line.
                            val rawContactId = cursor.getInt(cursor.getColumnIndex("_id")).toString()
                            val contactId=cursor.getInt(cursor.getColumnIndex("contact_id")).toString()
                            val deleted = cursor.getInt(cursor.getColumnIndex("deleted"))
                            val contactDisplayNamePrimary = cursor.getString(cursor.getColumnIndex("display_name"))


                            Log.d("SDFSGSDG","!!!!!!! 1.2")
                            // Any deleted value other than 1 counts as live: for rows flagged 0,
                            // 1, 0 the live list gets two contacts and the deleted list gets one.
                            if(deleted!=1){
                                listJsonContacts.add(ContactData(rawContactId,contactId,deleted.toString(),contactDisplayNamePrimary))
                            }else{
                                listJsonDeletedContacts.add(ContactData(rawContactId,contactId,deleted.toString(),contactDisplayNamePrimary))
                            }
                            cursor.moveToNext()
                        }
                        allContactLiveData.postValue(listJsonContacts)
                        deletedContactLiveData.postValue(listJsonDeletedContacts)
                    }
                }
                if (cursor != null) {
                    try {
                        cursor.close()
                    } catch (_: Exception) {
                    }
                }
            } catch (e: Throwable) {
                // Catches every Throwable, cancellation included, so a failed load only logs.
                Log.d("SDFSGSDG","!!!!!!! "+e.message)
            }
        }



    }


    /**
     * Runs on the caller's thread, with one blocking batch per contact; a contact whose batch
     * throws stays in the list, and allContactLiveData is not touched.
     */
    fun recoveryContacts(listOfData: List<ContactData>) {

        // One list for the whole selection: a posted value is applied only later, so every turn
        // removes its contact from this list rather than from deletedContactLiveData.value.
        val list = deletedContactLiveData.value?.toMutableList()
        listOfData.forEach {


                Log.d("SDFSGESG", "!!!!!1.1 $it ")


                val operationList: ArrayList<ContentProviderOperation> = ArrayList()


                //Clear the deleted flag as a sync adapter to bring the raw contact back
                operationList.add(
                    ContentProviderOperation
                        .newUpdate(
                            ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                                .appendQueryParameter(
                                    ContactsContract.CALLER_IS_SYNCADAPTER,
                                    "true"
                                ).build()
                        )
                        .withSelection(
                            "_id=?",
                            arrayOf(it.contactRawId)
                        )
                        .withValue(
                            ContactsContract.RawContacts.DELETED, 0
                        )
                        .withYieldAllowed(true)
                        .build()
                )

                    try {
                        context.contentResolver.applyBatch(
                            ContactsContract.AUTHORITY,
                            operationList
                        )

                        // remove matches by data class equality over all five fields. With three
                        // deleted contacts and two selected that both succeed, it posts a list of
                        // two, then a list of one. If no deleted list was ever posted, list is
                        // null and the return leaves recoveryContacts, skipping the remaining
                        // contacts.
                        list?.remove(it) ?: return
                        deletedContactLiveData.postValue(list)
                    } catch (_: RemoteException) {
                    } catch (_: OperationApplicationException) {
                    }



        }


    }




    /**
     * Toast needs a thread with a Looper, so call this from the main thread, not from localScope.
     */
    fun showToast(text: String){
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }



}
