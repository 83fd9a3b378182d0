/*
 * Holds the application id, helper name and phone number for OTP generation.
 */
package com.example.ringtone.models

data class GenerateOtpRequest(
    val application_id: String,
    val helper_name: String,
    val phone_number: String
)
