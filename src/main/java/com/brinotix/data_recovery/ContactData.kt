/*
 * Holds one raw contact row, with its ids and deleted flag kept as strings.
 */
package com.brinotix.data_recovery

data class ContactData(
    var contactRawId: String = "",
    var contactContactId: String = "",
    var contactDeleted: String = "",
    var contactName: String = "",
    var ad:Boolean=false
)
