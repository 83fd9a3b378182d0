/*
 * Holds a phone number with its OTP, application id and helper name.
 */
package com.example.ringtone.models

data class LoginRequestX(
    val application_id: String,
    val helper_name: String,
    val otp: String,
    val phone_number: String
)
