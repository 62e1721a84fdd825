/*
 * Maps Date to epoch milliseconds and back so Room stores Date columns as Long.
 */
package com.brinotix.database

import androidx.room.TypeConverter
import java.util.Date

class DataConverter {
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

}
