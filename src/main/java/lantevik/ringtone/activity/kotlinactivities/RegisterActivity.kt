/*
 * Builds a sign-up form whose state and city spinners are filled from server replies, then asks
 * the server for an OTP for the phone and opens SignUpOtpActivity with every field as an extra.
 * The two spinner loads and the OTP call are enqueued Retrofit calls, each body being the Gson
 * JSON of a request object. Picking a state starts the city load with that state's id, which works
 * because loadSpinner fills stateIds before it sets the spinner's adapter. The id lists, the
 * gender spinner and dob are read again only when the OTP reply arrives.
 */
package lantevik.ringtone.activity.kotlinactivities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.ringtone.api.RetrofitClient
import com.example.ringtone.models.GenerateOtpRequest
import com.example.ringtone.models.StateCityRequest
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Locale
import lantevik.ringtone.R
import lantevik.ringtone.databinding.ActivityRegisterBinding
import lantevik.ringtone.utils.helper.SPHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Collects name, phone, gender, state, city and date of birth, asks an OTP for the phone and hands
 * everything to SignUpOtpActivity.
 */
class RegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterBinding
    /**
     * Server ids beside the names shown in spinnerState and spinnerCity, in the same order.
     */
    private val stateIds = ArrayList<String>()
    /**
     * Cleared and refilled on each state selection, so it always holds the cities of the last
     * state whose reply arrived.
     */
    private val cityIds = ArrayList<String>()
    /**
     * Stays empty until a date is picked, and submit refuses an empty value; once set it has the
     * form yyyy-MM-dd.
     */
    private var dob = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.spinnerGender.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.gender))

        // Read once here and captured by the state listener, so every later city load sends this
        // same value.
        val userId = SPHelper(this).getUserId()
        loadSpinner(RetrofitClient.retrofitService.getStates(toBody(StateCityRequest(APP_ID, "get_states", userId))),
            binding.spinnerState, stateIds, "state_id", "state_name")

        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes stateIds, which loadSpinner fills in the same order as the
                // spinner's names, so the id sent is the one of the state shown. When the states
                // reply is empty, no item is selected and this does not run.
                loadSpinner(RetrofitClient.retrofitService.getCities(toBody(StateCityRequest(APP_ID, "get_cities", userId, stateIds[position]))),
                    binding.spinnerCity, cityIds, "city_id", "city_name")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.tvDob.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, day ->
                dob = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
                binding.tvDob.text = dob
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        binding.cardSubmit.setOnClickListener {
            val name = binding.edtFullName.text.toString().trim()
            val phone = binding.edtphone.text.toString()
            if (name.isEmpty()) {
                Toast.makeText(this, getString(R.string.err_name_empty), Toast.LENGTH_LONG).show()
            } else if (phone.length < 10) {
                // Only the length is checked, so any text of ten or more characters passes.
                Toast.makeText(this, getString(R.string.err_phone_short), Toast.LENGTH_LONG).show()
            } else if (dob.isEmpty()) {
                Toast.makeText(this, getString(R.string.err_dob_empty), Toast.LENGTH_LONG).show()
            } else {
                generateOtp(name, phone)
            }
        }

        binding.linearSignin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * The request object is serialized as JSON but sent with a text/plain media type.
     */
    private fun toBody(request: Any): RequestBody = Gson().toJson(request).toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Reads the LANTEVIK_APP array of the reply. Null when the call failed or the reply has none.
     */
    private fun readArray(response: Response<ResponseBody>): JsonArray? {
        if (!response.isSuccessful) return null
        // string() reads the body through, so it is read only once. A null body makes fromJson
        // return null, and the whole result is then null.
        return Gson().fromJson(response.body()?.string(), JsonObject::class.java)?.getAsJsonArray("LANTEVIK_APP")
    }

    /**
     * Fills spinner with the nameKey values of the reply and ids with their idKey values; a status
     * record (no idKey) is skipped.
     */
    private fun loadSpinner(call: Call<ResponseBody>, spinner: Spinner, ids: ArrayList<String>, idKey: String, nameKey: String) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val names = ArrayList<String>()
                // Names and ids are rebuilt together on every reply, so an index in the spinner
                // always matches an index in ids. A reply that is not successful leaves both lists
                // empty and the spinner blank.
                ids.clear()
                readArray(response)?.forEach {
                    val item = it.asJsonObject
                    if (item.has(idKey)) {
                        ids.add(item[idKey].asString)
                        names.add(item[nameKey].asString)
                    }
                }
                spinner.adapter = ArrayAdapter(this@RegisterActivity, android.R.layout.simple_spinner_item, names)
            }

            // On a network failure, the spinner and ids keep whatever they held before.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(this@RegisterActivity, getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun generateOtp(name: String, phone: String) {
        RetrofitClient.retrofitService.generateOtp(toBody(GenerateOtpRequest(APP_ID, "generate_otp", phone))).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val array = readArray(response)
                // Neither a failed reply nor an empty array leaves this screen; both only show the
                // not-connected toast.
                if (array == null || array.size() == 0) {
                    Toast.makeText(this@RegisterActivity, getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show()
                    return
                }
                // Any first record moves the screen on; its MSG is shown as is, and no success
                // field is read.
                Toast.makeText(this@RegisterActivity, array[0].asJsonObject["MSG"].asString, Toast.LENGTH_SHORT).show()
                val intent = Intent(this@RegisterActivity, SignUpOtpActivity::class.java)
                intent.putExtra("mobile_num", phone)
                intent.putExtra("fullName", name)
                intent.putExtra("gender", binding.spinnerGender.selectedItem?.toString() ?: "")
                // getOrElse yields "" when the selected position is -1 (nothing selected) or lies
                // beyond the list, for example after an empty city reply.
                intent.putExtra("state_id", stateIds.getOrElse(binding.spinnerState.selectedItemPosition) { "" })
                intent.putExtra("city_id", cityIds.getOrElse(binding.spinnerCity.selectedItemPosition) { "" })
                intent.putExtra("user_dob", dob)
                startActivity(intent)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(this@RegisterActivity, getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        /**
         * Sent as the first field of every request body this screen builds.
         */
        private const val APP_ID = "lantevik.ringtone.app"
    }
}
