/*
 * Hands contact recovering screens one ContactViewModel, taken after view creation from the
 * contactsRecoveringFragment back stack entry's store and built by a Koin-injected factory.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.contacts_recovering

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.ui.fragments.BaseFragment
import com.lanriren.recover.deleted.photo.video.ui.fragments.recovering_list.ContactsViewModelFactory
import org.koin.android.ext.android.inject

open class BaseContactFragment : BaseFragment() {
    val viewModelFactory: ContactsViewModelFactory by inject()
    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ContactViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the contacts recovering nav graph, so its destinations share it
        val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.contactsRecoveringFragment) }
        // .value creates or fetches the view model at once, which is also when the lazy back stack
        // entry is looked up.
        viewModel = createViewModelLazy(
            ContactViewModel::class,
            { backStackEntry.viewModelStore },
            { viewModelFactory }
        ).value
    }
}
