/*
 * Unlike StateCityRequest, user_id here is an Int rather than a String.
 */
package com.example.ringtone.models

data class SetRingtoneRequest(
    val application_id: String,
    val helper_name: String,
    val user_id: Int
)
