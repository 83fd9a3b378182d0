/*
 * Verifies an OTP for the number passed in as "mobile_num" and, on success, stores the returned
 * user details through SPHelper and opens HomeDrawerActivity. Six single-character fields are
 * chained by text watchers so that typing one character moves focus to the next, and submit joins
 * them into one code. The login response's first LANTEVIK_APP entry carries MSG and a string
 * "success" flag; only "1" saves the session and closes this screen, while other values just show
 * MSG. A resend action posts a "generate_otp" request for the same number and shows the returned
 * message.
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

class OtpActivity : AppCompatActivity() {

    lateinit var binding:ActivitySignupOtpBinding
    private lateinit var phone_num: String
    /**
     * Holds the joined code from the last submit tap.
     */
    lateinit var entered_otp: String
    /**
     * Created in onCreate; it is nullable, so every use goes through ?. and is skipped while it is
     * null.
     */
    private var spHelper: SPHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is absent, toString() on the null result yields the text "null", so
        // phone_num is always initialised before any request uses it.
        phone_num = intent.getStringExtra("mobile_num").toString()
        spHelper = SPHelper(this@OtpActivity)

        binding.cardSubmit.setOnClickListener {
            val otp1 = binding.et1.text.toString()
            val otp2 = binding.et2.text.toString()
            val otp3 = binding.et3.text.toString()
            val otp4 = binding.et4.text.toString()
            val otp5 = binding.et5.text.toString()
            val otp6 = binding.et6.text.toString()
            // Empty fields add nothing; for example "1","2","3","4","","" joins to "1234".
            entered_otp = "$otp1$otp2$otp3$otp4$otp5$otp6"

            // Only codes shorter than 4 characters are stopped here; "123" is rejected, while
            // "1234" through a full six-digit code are sent.
            if(entered_otp.length < 4){
                Toast.makeText(this, "Enter valid OTP", Toast.LENGTH_SHORT).show()
            } else {
                loginWithOtp(entered_otp)
            }
        }

        binding.resendOtp.setOnClickListener {
            resendOtp(phone_num)
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        // Links et1 to et6 in order; et6 gets no watcher, so edits in it neither move focus nor
        // hide the keyboard.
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
                // Checks the text after the change, so entering one character advances focus;
                // clearing a field leaves focus where it is.
                if (s?.length == 1) {
                    nextEditText.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Looks at et4 whichever field changed, so once et4 has a digit any later edit in
                // et1 to et5 hides the keyboard.
                if(binding.et4.text.toString().isNotEmpty()){
                    KeyboardUtil.hideKeyboard(this@OtpActivity)
                }
            }
        })
    }

    private fun loginWithOtp(otp: String) {
        // The action "login" carries the OTP together with the number received from LoginActivity.
        val loginRequest = LoginRequestX("lantevik.ringtone.app", "login", otp, phone_num)
        Log.d("ffff",loginRequest.phone_number)
        val gson = Gson()
        val request = gson.toJson(loginRequest)
        val requestBody = request.toRequestBody("text/plain".toMediaTypeOrNull())

        // Goes through the same generateOtp service call as the OTP request; the action field in
        // the body tells the two requests apart.
        RetrofitClient.retrofitService.generateOtp(requestBody).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.d("resposne", response.body().toString())
                if (response.isSuccessful) {

                    val responseString = response.body()?.string()

                    Log.d("resposne", responseString.toString())

                    val jsonObject = Gson().fromJson(responseString, JsonObject::class.java)

                    val lanteVikApp: JsonArray? = jsonObject.getAsJsonArray("LANTEVIK_APP")

                    lanteVikApp?.let { array ->
                        if (array.size() > 0) {

                            val item = array[0].asJsonObject

                            val msg = item["MSG"].asString

                            // The flag is compared as text; Gson's asString turns a JSON number 1
                            // into "1" as well, so both forms pass.
                            val status = item["success"].asString
                            if (status.equals("1")){

                                Toast.makeText(this@OtpActivity, msg, Toast.LENGTH_SHORT).show()

                                val userid = item["user_id"].asString
                                val uname = item["user_name"].asString
                                val uphone = item["user_phone"].asString
                                val ugender = item["user_gender"].asString
                                val uprofile = item["profile_img"].asString

                                // Empty strings fill the slots this response does not supply, and
                                // the stored remember flag is read and passed back so it keeps its
                                // value.
                                spHelper?.setLoginDetails(userid,uname,uphone,"",ugender,uprofile,"",spHelper?.getIsRemember(),"","")
                                // Marked logged in only after the details have been written.
                                spHelper?.setIsLogged(true)

                                val intent = Intent(this@OtpActivity, HomeDrawerActivity::class.java)
                                startActivity(intent)
                                // Closing this screen keeps the back button from returning to OTP
                                // entry after login.
                                finish()
                            }else{
                                Toast.makeText(this@OtpActivity, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    Toast.makeText(this@OtpActivity, "Failed: " + response.code(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(this@OtpActivity, "Error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends the same "generate_otp" request LoginActivity makes, for the number this screen was
     * opened with.
     */
    private fun resendOtp(number: String) {
        val generateOtpRequest = GenerateOtpRequest("lantevik.ringtone.app", "generate_otp", number)
        val gson = Gson()
        val request = gson.toJson(generateOtpRequest)
        val requestBody = request.toRequestBody("text/plain".toMediaTypeOrNull())

        RetrofitClient.retrofitService.generateOtp(requestBody).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.d("resposne", response.toString())
                if (response.isSuccessful) {
                    val responseString = response.body()?.string()
                    val jsonResponse = Gson().fromJson(responseString, JsonObject::class.java)

                    val lanteVikApp: JsonArray? = jsonResponse.getAsJsonArray("LANTEVIK_APP")
                    // A successful status without a usable array still shows the code, for example
                    // "Failed: 200"; an unsuccessful status reaches neither branch and shows no
                    // message.
                    if (lanteVikApp != null && lanteVikApp.size() > 0) {
                        val msg = lanteVikApp[0].asJsonObject["MSG"].asString
                        Log.d("response", "MSG: $msg")
                        Toast.makeText(this@OtpActivity, msg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@OtpActivity, "Failed: " + response.code(), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Network errors on resend are reported the same way as on login.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(this@OtpActivity, "Error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
