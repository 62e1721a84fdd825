/*
 * Builds view models by passing the factory's ContactRestoring to their constructor.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.recovering_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinotix.data_recovery.ContactRestoring

class ContactsViewModelFactory(private val restoring: ContactRestoring) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection throws if modelClass lacks a public constructor taking exactly one
        // ContactRestoring.
        return modelClass.getConstructor(ContactRestoring::class.java).newInstance(restoring)
    }
}
