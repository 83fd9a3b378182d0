/*
 * state_id is optional at construction and defaults to an empty string.
 */
package com.example.ringtone.models

data class StateCityRequest(
    val application_id: String,
    val helper_name: String,
    val user_id: String,
    val state_id: String = ""
)
