/*
 * Drives the registration, sign-up OTP, login and OTP-login screens against the shared test
 * server. Steps click views, then read toasts, started activities and the server's last generated
 * code for each phone. Replies arrive on other threads, so each network step is followed by
 * waitFor, which spins the main looper until the expected toast or started intent appears. Stored
 * login state is read back through SPHelper. Where an activity keeps its binding private, the
 * binding helper reaches it by reflection.
 */
package lantevik.ringtone.activity.kotlinactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lantevik.ringtone.AppTestBase;
import lantevik.ringtone.databinding.ActivityLoginBinding;
import lantevik.ringtone.databinding.ActivityRegisterBinding;
import lantevik.ringtone.databinding.ActivitySignupOtpBinding;
import lantevik.ringtone.utils.helper.SPHelper;

/** Registration, sign-up, login and OTP screens against the server stand-in. */
public class AuthFlowTest extends AppTestBase {

    /**
     * Reads a field by name that is declared on the activity's own class; getDeclaredField does
     * not see inherited fields. The cast is unchecked, so a wrong type fails only where the caller
     * assigns the result.
     */
    private static <T> T binding(Object activity, String field) throws Exception {
        java.lang.reflect.Field f = activity.getClass().getDeclaredField(field);
        f.setAccessible(true);
        @SuppressWarnings("unchecked") T value = (T) f.get(activity);
        return value;
    }

    /**
     * Puts one character into each of the six boxes. A shorter code such as "123" leaves boxes
     * four to six empty, and characters past the sixth are dropped.
     */
    private static void typeCode(ActivitySignupOtpBinding b, String code) {
        EditText[] boxes = {b.et1, b.et2, b.et3, b.et4, b.et5, b.et6};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    @Test
    public void launcherWithoutStoredUserOpensRegistration() {
        // create alone runs onCreate. With no stored user, the home screen starts registration and
        // finishes itself.
        HomeDrawerActivity home = Robolectric.buildActivity(HomeDrawerActivity.class).create().get();
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void registrationAsksCodeAndHandsDetailsToSignUp() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = binding(activity, "binding");
        // The first state's cities come first; then the second state's replace them.
        waitFor(() -> "Northport".equals(b.spinnerCity.getItemAtPosition(0)));
        b.spinnerState.setSelection(1);
        waitFor(() -> "Southbay".equals(b.spinnerCity.getItemAtPosition(0)));
        // Selecting a state may fire twice; let every city reply land before picking a city.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Index 1 in the city and gender lists; the intent checked later carries city_id "22" and
        // gender "Female" for these picks.
        b.spinnerCity.setSelection(1);
        b.spinnerGender.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, b.spinnerCity.getSelectedItemPosition());

        // Each missing field is refused with a toast and sends nothing.
        b.cardSubmit.performClick();
        b.edtFullName.setText("Ravi");
        b.edtphone.setText("912345678");
        b.cardSubmit.performClick();
        b.edtphone.setText("9123456780");
        b.cardSubmit.performClick();
        assertNull(server.lastOtp("9123456780"));
        assertEquals(3, ShadowToast.shownToastCount());

        b.tvDob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the field reads 1995-05-17.
        picker.updateDate(1995, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1995-05-17", b.tvDob.getText().toString());
        b.cardSubmit.performClick();

        // peek leaves the intent in place so getNextStartedActivity can consume it next.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9123456780", next.getStringExtra("mobile_num"));
        assertEquals("Ravi", next.getStringExtra("fullName"));
        assertEquals("Female", next.getStringExtra("gender"));
        assertEquals("2", next.getStringExtra("state_id"));
        assertEquals("22", next.getStringExtra("city_id"));
        assertEquals("1995-05-17", next.getStringExtra("user_dob"));
        // A code now exists for the number, so the successful submit asked the server for one.
        assertTrue(server.lastOtp("9123456780") != null);
    }

    @Test
    public void signUpWithServerCodeStoresUserAndReachesHome() throws Exception {
        Intent extras = new Intent().putExtra("mobile_num", "9000000001").putExtra("fullName", "Meera")
                .putExtra("gender", "Female").putExtra("state_id", "1").putExtra("city_id", "12")
                .putExtra("user_dob", "1990-02-03");
        SignUpOtpActivity activity = Robolectric.buildActivity(SignUpOtpActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), SignUpOtpActivity.class)).setup().get();
        // This activity exposes its binding field directly, so no reflection is needed.
        ActivitySignupOtpBinding b = activity.binding;

        // No code typed: nothing is sent.
        b.cardSubmit.performClick();
        // This screen's empty-code toast is "Enter valid otp" in lower case; the login OTP screen
        // below uses "Enter valid OTP".
        assertEquals("Enter valid otp", ShadowToast.getTextOfLatestToast());

        // Resend asks the server for a code and shows its message.
        b.resendOtp.performClick();
        // Two toasts: the empty-code one and the reply to resend.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("OTP sent to 9000000001", ShadowToast.getTextOfLatestToast());
        String code = server.lastOtp("9000000001");

        // A wrong code stays here with the server's reason.
        typeCode(b, code.equals("111111") ? "222222" : "111111");
        b.cardSubmit.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("Wrong OTP"));
        assertNull(shadowOf(activity).peekNextStartedActivity());

        typeCode(b, code);
        b.cardSubmit.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(VerifyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SPHelper sp = new SPHelper(activity);
        assertEquals("Meera", sp.getUserName());
        assertTrue(sp.getIsLogged());
        // The sign-up screen finishes itself after starting VerifyActivity.
        assertTrue(activity.isFinishing());

        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        // Two seconds of looper time run any tasks posted with up to that delay before the next
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeDrawerActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginAsksCodeOnlyForTenDigitsWithTermsAccepted() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // In this activity the binding is the private field _binding.
        ActivityLoginBinding b = binding(activity, "_binding");

        // Nine digits with the terms accepted, then ten digits with the terms unchecked: both are
        // refused with a toast, and no code is generated.
        b.edtMobile.setText("900000002");
        b.radio.setChecked(true);
        b.cardSubmit.performClick();
        b.edtMobile.setText("9000000002");
        b.radio.setChecked(false);
        b.cardSubmit.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(server.lastOtp("9000000002"));

        b.radio.setChecked(true);
        b.cardSubmit.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000002", next.getStringExtra("mobile_num"));
        assertTrue(server.lastOtp("9000000002") != null);

        // The register link starts RegisterActivity at once, with no network wait.
        b.linearRegister.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otpLoginStoresUserAndOpensHome() throws Exception {
        // Signs up the number on the server first, so the login code goes to a known user.
        registerUser("9000000003", "Kiran");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("mobile_num", "9000000003");
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
        ActivitySignupOtpBinding b = activity.binding;

        // Three digits is too short; the screen toasts and stores nothing.
        typeCode(b, "123");
        b.cardSubmit.performClick();
        assertEquals("Enter valid OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(new SPHelper(activity).getIsLogged());

        b.resendOtp.performClick();
        // Waits for this exact text rather than a toast count, because earlier toasts are already
        // counted.
        waitFor(() -> "OTP sent to 9000000003".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(b, server.lastOtp("9000000003"));
        b.cardSubmit.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeDrawerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SPHelper sp = new SPHelper(activity);
        assertEquals("Kiran", sp.getUserName());
        assertTrue(sp.getIsLogged());
    }
}
