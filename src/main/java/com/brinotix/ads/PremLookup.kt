/*
 * Returns the DAO's Prem, or a new default Prem when that is null.
 */
package com.brinotix.ads

import com.brinotix.database.Prem

internal suspend fun AdHelperImpl.loadPrem(): Prem =  database.premDao().getPrem() ?: Prem()
