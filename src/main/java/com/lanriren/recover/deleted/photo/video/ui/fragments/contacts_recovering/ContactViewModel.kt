/*
 * Holds the selected contacts as a list in a conflated channel, toggles entries on click and
 * passes the current list to ContactRestoring for recovery.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.contacts_recovering

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotix.data_recovery.ContactData
import com.brinotix.data_recovery.ContactRestoring
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch

class ContactViewModel(val restoring: ContactRestoring): ViewModel()  {
    val selectChannel = ConflatedBroadcastChannel<List<ContactData>>()

    init {
        viewModelScope.launch {
            // Seeds an empty selection; until it runs, itemClick finds no value and drops the
            // click.
            selectChannel.send(emptyList())
        }
    }

    fun itemClick(item: ContactData){
        // On the main thread, so clicks are applied one after another.
        viewModelScope.launch {
            // Works on a copy so the list already sent to subscribers is not changed.
            val old = selectChannel.valueOrNull?.toMutableList() ?: return@launch
            if (old.contains(item))
                old.remove(item)
            else
                old.add(item)
            selectChannel.send(old)
        }
    }
    fun recovery(){
        selectChannel.valueOrNull?.let { restoring.recoveryContacts(it) }
    }
}
