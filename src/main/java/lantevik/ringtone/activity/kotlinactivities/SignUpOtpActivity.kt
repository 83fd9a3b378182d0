/*
 * Final step of sign-up: takes the details gathered on earlier screens from the launching Intent,
 * collects a code typed into six single-character fields, and registers the user with it. Each
 * request is a model object serialised with Gson and posted through RetrofitClient. Each reply is
 * read as a JSON object whose top-level array holds a status object with MSG and success. A
 * successful registration chains straight into a login call with the same code. That reply is
 * saved through SPHelper before VerifyActivity opens and this screen finishes. A separate button
 * asks for a fresh code for the same phone number.
 */
package lantevik.ringtone.activity.kotlinactivities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.ringtone.api.RetrofitClient
import com.example.ringtone.models.GenerateOtpRequest
import com.example.ringtone.models.LoginRequestX
import com.example.ringtone.models.RegistrationRequestX
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import lantevik.ringtone.databinding.ActivitySignupOtpBinding
import lantevik.ringtone.utils.KeyboardUtil
import lantevik.ringtone.utils.helper.SPHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpOtpActivity :AppCompatActivity(){
     lateinit var binding: ActivitySignupOtpBinding
     /**
      * These values are filled once in onCreate and read later by signUp, resendOtp and
      * loginWithOtp from click listeners and network callbacks; they stay empty strings only if
      * the Intent is null.
      */
     var fullName = ""
     var gender = ""
     var phoneNumber = ""
     var stateId = ""
     var cityId = ""
     var user_dob = ""
     /**
      * Nullable, but assigned in onCreate before any listener can fire, so it is set by the time
      * loginWithOtp's callback reads it.
      */
     private var spHelper: SPHelper? = null
     /**
      * Rebuilt on every submit click before it is read, so it always holds the latest typed
      * digits.
      */
     lateinit var entered_otp : String




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        spHelper = SPHelper(this)
        if (intent != null) {
            // getStringExtra returns null for a missing key, and Kotlin's toString on null gives
            // the text "null", so a missing extra is sent to the server as that text rather than
            // as an empty string.
            phoneNumber = intent.getStringExtra("mobile_num").toString()
            fullName = intent.getStringExtra("fullName").toString()
            gender = intent.getStringExtra("gender").toString()
            stateId = intent.getStringExtra("state_id").toString()
            cityId = intent.getStringExtra("city_id").toString()
            user_dob = intent.getStringExtra("user_dob").toString()

        }
        Log.d("phoneNumber> ", phoneNumber)

        binding.cardSubmit.setOnClickListener {
            // Concatenate the entered digits in the EditTexts
            val digit1 = binding.et1.text.toString()
            val digit2 = binding.et2.text.toString()
            val digit3 = binding.et3.text.toString()
            val digit4 = binding.et4.text.toString()
            val digit5 = binding.et5.text.toString()
            val digit6 = binding.et6.text.toString()

            // Empty fields add nothing: with "1", "2", "3", "4" in et1 to et4 and et5, et6 empty,
            // the result is "1234".
            entered_otp = digit1 + digit2 + digit3 + digit4 +digit5 +digit6
            Log.d("entered_otp? ",entered_otp )
            // Only the total length is checked, not which fields are filled: "123" shows the
            // toast, while "1234" from the example above goes to signUp as a four-digit code.
            if (entered_otp.length < 4) {
                Toast.makeText(this, "Enter valid otp", Toast.LENGTH_SHORT).show()
            } else {
                signUp(entered_otp)
            }

        }
        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.resendOtp.setOnClickListener {
            resendOtp(phoneNumber)
        }

        // Chains focus from et1 through to et6; et6 gets no watcher, so typing there neither moves
        // focus nor runs the keyboard check.
        setupTextWatcher(binding.et1, binding.et2)
        setupTextWatcher(binding.et2, binding.et3)
        setupTextWatcher(binding.et3, binding.et4)
        setupTextWatcher(binding.et4, binding.et5)
        setupTextWatcher(binding.et5, binding.et6)
    }

    private fun setupTextWatcher(currentEditText: EditText, nextEditText: EditText) {
        currentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Moves on only when the field holds exactly one character; deleting back to empty
                // leaves focus where it is, and pasting two or more characters does not advance.
                if (s?.length == 1) {
                    nextEditText.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Hide the keyboard once the fourth field has an entry
                if (binding.et4.text.toString().isNotEmpty()) {
                    KeyboardUtil.hideKeyboard(this@SignUpOtpActivity);
                }
            }
        })


    }

    /**
     * Registers the user with the Intent-supplied details plus the typed code; only a reply whose
     * first status object has success "1" goes on to loginWithOtp with the same code.
     */
    private fun signUp(otp: String) {
        val data = RegistrationRequestX(
            application_id = "lantevik.ringtone.app",
            helper_name = "signup",
            user_name = fullName,
            state_id = stateId,
            user_gender = gender,
            user_phone = phoneNumber,
            city_id = cityId,
            otp = otp,
            user_dob = user_dob
        )

        val gson = Gson()
        val json = gson.toJson(data)
        // The body is the Gson JSON text but labelled text/plain, so the endpoint receives raw
        // JSON rather than form fields.
        val requestBody = json.toRequestBody("text/plain".toMediaTypeOrNull())


        val call = RetrofitClient.retrofitService.signUp(requestBody)

        call.enqueue(object : Callback<ResponseBody> {
            // Retrofit on Android delivers these callbacks on the main thread, which is why the
            // Toasts and the later activity start can run here directly.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // string() consumes the response stream, so the text is read once here and
                    // reused for both the log and the parse.
                    val string= response.body()?.string()

                    Log.d("SignUpTAG",string.toString())
                    val jsonResponse = gson.fromJson(string, JsonObject::class.java)
                    // Access the "LANTEVIK_APP" JSON array
                    val lanteVikAppArray: JsonArray? = jsonResponse.getAsJsonArray("LANTEVIK_APP")

                    // Check if the array is not null and contains at least one element
                    if (lanteVikAppArray != null && lanteVikAppArray.size() > 0) {
                        // Get the first element (which is a JsonObject)
                        val firstElement = lanteVikAppArray[0].asJsonObject

                        // Extract the "MSG" and "success" from the JsonObject
                        val msg = firstElement.get("MSG").asString
                        // asString turns a JSON number 1 and a JSON string "1" alike into "1", so
                        // the comparison below works for either form.
                        val success = firstElement.get("success").asString

                        // Any other value, such as "0", shows the server message and stays on this
                        // screen so the code can be re-entered; a missing or empty array reaches
                        // neither branch and shows nothing.
                        if (success.equals("1")){
                            Toast.makeText(this@SignUpOtpActivity,msg,Toast.LENGTH_SHORT).show()
                            loginWithOtp(otp)
                        }
                        else{
                            Toast.makeText(this@SignUpOtpActivity, "Response: ${msg}", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                } else {
                    // Non-2xx replies show only the HTTP status, e.g. "Failed: 500".
                    Toast.makeText(this@SignUpOtpActivity, "Failed: ${response.code()}", Toast.LENGTH_SHORT).show()
                }
            }

            // Reached on network or conversion errors, not on HTTP error codes, which arrive in
            // onResponse.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Handle the failure
                Toast.makeText(this@SignUpOtpActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Asks the server to send a new code to the given number; the reply's MSG is only shown, and
     * the six input fields are not cleared.
     */
    private fun resendOtp(number : String) {

        val data = GenerateOtpRequest(
            application_id = "lantevik.ringtone.app",
            helper_name = "generate_otp",
            phone_number = number
        )

        val gson = Gson()
        val json = gson.toJson(data)
        val requestBody = json.toRequestBody("text/plain".toMediaTypeOrNull())


        val call = RetrofitClient.retrofitService.generateOtp(requestBody)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                Log.d("resposne",response.toString())

                // A 2xx reply without a usable array falls to the inner else and shows the 2xx
                // code, e.g. "Failed: 200", while a non-2xx reply shows nothing at all.
                if (response.isSuccessful) {

                    val responseBodyString = response.body()?.string()

                    val jsonObject = gson.fromJson(responseBodyString, JsonObject::class.java)

                    val lanteVikAppArray: JsonArray? = jsonObject.getAsJsonArray("LANTEVIK_APP")

                    if (lanteVikAppArray != null && lanteVikAppArray.size()>0){


                        val firstElement = lanteVikAppArray[0].asJsonObject

                        // Extract the "MSG" value from the JSON object
                        val msg = firstElement.get("MSG").asString
                        Log.d("response", "MSG: $msg")
                        Toast.makeText(this@SignUpOtpActivity,msg,Toast.LENGTH_SHORT).show()


                    }
                    else {
                        Toast.makeText(this@SignUpOtpActivity, "Failed: ${response.code()}", Toast.LENGTH_SHORT).show()
                    }



                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Handle the failure
                Toast.makeText(this@SignUpOtpActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Logs in with the OTP just used for sign-up. The request is posted through
     * retrofitService.generateOtp, and only the body's helper_name differs from resendOtp.
     */
    private fun loginWithOtp(otp: String) {
        val data = LoginRequestX(
            application_id = "lantevik.ringtone.app",
            helper_name = "login",
            otp = otp,
            phone_number =  phoneNumber
        )
        Log.d("ffff",data.phone_number)


        val gson = Gson()
        val json = gson.toJson(data)
        val requestBody = json.toRequestBody("text/plain".toMediaTypeOrNull())

        val call = RetrofitClient.retrofitService.generateOtp(requestBody)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                // This logs the ResponseBody object itself, not its content; the content is read
                // once, below.
                Log.d("resposne",response.body().toString())

                if (response.isSuccessful){

                    val string = response.body()?.string()
                    Log.d("resposne", string.toString())
                    val jsonObject = gson.fromJson(string, JsonObject::class.java)
                    val lanteVikAppArray: JsonArray? = jsonObject.getAsJsonArray("LANTEVIK_APP")

                    if (lanteVikAppArray != null && lanteVikAppArray.size()>0){
                        val msgObject = lanteVikAppArray[0].asJsonObject

                        val msg = msgObject.get("MSG").asString
                        val success = msgObject.get("success").asString

                        // As in signUp, the comparison is on the string form of success, so only
                        // "1" logs the user in.
                        if (success.equals("1")){
                            Toast.makeText(this@SignUpOtpActivity,msg,Toast.LENGTH_SHORT).show()

                            // These five keys are read only in the success branch and are passed,
                            // in this order, into setLoginDetails.
                            val id = msgObject.get("user_id").asString
                            val name = msgObject.get("user_name").asString
                            val phone = msgObject.get("user_phone").asString
                            val userGender = msgObject.get("user_gender").asString
                            val profilePic = msgObject.get("profile_img").asString

                            if (spHelper != null) {
                                // The empty strings fill slots that this reply gives no value for,
                                // and the remember flag is read back from SPHelper and passed in
                                // unchanged.
                                spHelper!!.setLoginDetails(
                                    id,
                                    name,
                                    phone,
                                    "",
                                    userGender,
                                    profilePic,
                                    "",
                                    spHelper?.getIsRemember(),
                                    "",
                                    ""
                                )
                            }
                            if (spHelper != null) {
                                // The logged-in flag is set only after setLoginDetails, so the
                                // stored details come before it.
                                spHelper!!.isLogged = true
                            }

                            val intent = Intent(this@SignUpOtpActivity, VerifyActivity::class.java)
                            startActivity(intent)
                            // Finishing here removes the code-entry screen, so pressing back from
                            // VerifyActivity does not return to it.
                            finish()

                        }
                        else{
                            // A failed login after a successful sign-up leaves the user here with
                            // the server's MSG; pressing submit again repeats signUp, not just the
                            // login.
                            Toast.makeText(this@SignUpOtpActivity,msg,Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                else{
                    Toast.makeText(this@SignUpOtpActivity, "Failed: ${response.code()}", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Handle the failure
                Toast.makeText(this@SignUpOtpActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()

            }
        })
    }



}
