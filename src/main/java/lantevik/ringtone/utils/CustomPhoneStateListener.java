package lantevik.ringtone.utils;

import android.telephony.PhoneStateListener;

/**
 * HomeDrawerActivity only declares a field of this type; call states are handled by
 * PhoneStateReceiver.
 */
public class CustomPhoneStateListener extends PhoneStateListener {
}
