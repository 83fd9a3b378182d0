/*
 * Shows a confirmation layout for two seconds, then opens HomeDrawerActivity and finishes itself.
 * onCreate posts the delayed start, and onDestroy cancels it.
 */
package lantevik.ringtone.activity.kotlinactivities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import lantevik.ringtone.databinding.ActivityVerifyDailogeBinding

class VerifyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVerifyDailogeBinding
    private val delayMillis: Long = 2000 // 2 second delay
    /**
     * Created on the main thread, so the posted block runs there.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyDailogeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handler.postDelayed({
            val intent = Intent(this@VerifyActivity, HomeDrawerActivity::class.java)
            startActivity(intent)
            finish()
        }, delayMillis)
    }

    // A screen left or rotated before the delay ends does not open home.
    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // posted start.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
