/*
 * Supplies a two-page pager where each page is a ContactsListFragment told its index through the
 * "position" argument.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.contacts_recovering

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(manager: FragmentActivity)
    : FragmentStateAdapter(manager) {

    override fun getItemCount(): Int = 2


    override fun createFragment(position: Int): ContactsListFragment {
        val fragment = ContactsListFragment()
        // A recreated fragment gets its index back from these arguments.
        val data = bundleOf("position" to position)
        fragment.arguments = data
        return fragment
    }
}
