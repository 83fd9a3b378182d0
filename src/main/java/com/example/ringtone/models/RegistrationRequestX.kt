/*
 * All nine fields are strings, including state and city ids, date of birth and OTP.
 */
package com.example.ringtone.models

data class RegistrationRequestX(
    val application_id: String,
    val helper_name: String,
    val user_name: String,
    val state_id: String,
    val user_gender: String,
    val user_phone: String,
    val city_id: String,
    val otp: String,
    val user_dob: String
)
