/*
 * The two media kinds a scan can be started for.
 */
package com.brinotix.data_recovery

enum class MediaType{
    VIDEO, PHOTO
}
