/*
 * Collects a mobile number and the terms acceptance, then posts a "generate_otp" request for that
 * number through RetrofitClient. Both checks run in the submit click listener, and login is
 * reached only when both pass. The request is a Gson-serialised GenerateOtpRequest sent as a
 * text/plain body. When a successful response holds a non-empty LANTEVIK_APP array, the first
 * entry's MSG is shown and OtpActivity is opened with the number under "mobile_num". A text
 * watcher hides the keyboard once the field holds exactly 10 characters.
 */
package lantevik.ringtone.activity.kotlinactivities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.ringtone.api.RetrofitClient
import com.example.ringtone.models.GenerateOtpRequest
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import lantevik.ringtone.databinding.ActivityLoginBinding
import lantevik.ringtone.utils.KeyboardUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    /**
     * Set in onCreate; the binding getter uses !! on it, so reading binding before inflation
     * throws a NullPointerException.
     */
    private var _binding: ActivityLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned on each submit tap; the response callback passes on the number that was sent.
     */
    private lateinit var pNumber: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val defaultColor = ContextCompat.getColor(this, lantevik.ringtone.R.color.radiobutton_selector)
        // ColorStateList.valueOf gives one color for every state, so the radio tint is the same
        // checked or unchecked.
        val colorStateList = ColorStateList.valueOf(defaultColor)
        binding.radio.buttonTintList = colorStateList

        binding.cardSubmit.setOnClickListener {
            pNumber = binding.edtMobile.text.toString()
            // Only the length is checked here, before the terms check; for example "987654321" (9
            // characters) is rejected, while 10 or more characters go on to the radio check.
            if (pNumber.length < 10) {
                Toast.makeText(this, "Please enter 10 digit mobile number", Toast.LENGTH_LONG).show()
            } else if (!binding.radio.isChecked) {
                Toast.makeText(this, "Please accept terms and conditions.", Toast.LENGTH_LONG).show()
            } else {
                login(pNumber)
            }
        }

        binding.linearRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        binding.edtMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires only when the count lands on exactly 10, so typing the tenth digit hides
                // the keyboard; a null Editable compares unequal and does nothing.
                if (s?.length == 10) {
                    KeyboardUtil.hideKeyboard(this@LoginActivity)
                }
            }
        })
    }

    private fun login(number: String) {
        val generateOtpRequest = GenerateOtpRequest("lantevik.ringtone.app", "generate_otp", number)
        val gson = Gson()
        val request = gson.toJson(generateOtpRequest)
        // The JSON text is sent as-is with a text/plain media type rather than as a form or JSON
        // body.
        val requestBody = request.toRequestBody("text/plain".toMediaTypeOrNull())

        RetrofitClient.retrofitService.generateOtp(requestBody).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.d("resposne", response.toString())
                if (response.isSuccessful) {

                    // string() consumes the body stream, so the body is read once here and parsed
                    // from the resulting text.
                    val responseString = response.body()?.string()

                    val jsonResponse = Gson().fromJson(responseString, JsonObject::class.java)

                    // A missing "LANTEVIK_APP" key gives null, which the let below skips, so the
                    // screen stays put with no message.
                    val lanteVikApp: JsonArray? = jsonResponse.getAsJsonArray("LANTEVIK_APP")

                    lanteVikApp?.let { array ->
                        if (array.size() > 0) {
                            // Only the first array element is read; its "MSG" is shown as returned
                            // by the server.
                            val msg = array[0].asJsonObject["MSG"].asString
                            Log.d("response", "MSG: $msg")
                            Toast.makeText(this@LoginActivity, msg, Toast.LENGTH_SHORT).show()
                            val intent = Intent(this@LoginActivity, OtpActivity::class.java)
                            // OtpActivity reads this same "mobile_num" key to know which number to
                            // verify and resend to.
                            intent.putExtra("mobile_num", number)
                            startActivity(intent)
                        }
                    }
                } else {
                    // Non-2xx statuses show the HTTP code, for example "Failed: 500".
                    Toast.makeText(this@LoginActivity, "Failed: " + response.code(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Called when no HTTP response arrives, such as a network error, and shows the
                // throwable's message.
                Toast.makeText(this@LoginActivity, "Error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
