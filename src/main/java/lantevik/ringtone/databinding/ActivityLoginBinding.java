/*
 * Finds the four child views of activity_login by id and keeps them as typed fields, with the
 * layout root as a RelativeLayout. Both inflate overloads build the view and pass it to bind. bind
 * checks each id in turn and throws on the first one that is missing, so a binding that exists has
 * every field non-null.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

/**
 * Binds activity_login: the mobile number, the terms button, the submit card and the register
 * link.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardSubmit;

    @NonNull
    public final EditText edtMobile;

    @NonNull
    public final LinearLayout linearRegister;

    @NonNull
    public final RadioButton radio;

    /**
     * Private, so bind is the only way to get an instance and the null checks always run first.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardSubmit,
            @NonNull EditText edtMobile, @NonNull LinearLayout linearRegister,
            @NonNull RadioButton radio) {
        this.rootView = rootView;
        this.cardSubmit = cardSubmit;
        this.edtMobile = edtMobile;
        this.linearRegister = linearRegister;
        this.radio = radio;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand if asked, so bind
        // receives the layout root rather than the parent. Passing attachToParent true requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the first
        // missing view, checked in the order cardSubmit, edtMobile, linearRegister, radio.
        missingId: {
            id = R.id.cardSubmit;
            CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
            if (cardSubmit == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.linearRegister;
            LinearLayout linearRegister = ViewBindings.findChildViewById(rootView, id);
            if (linearRegister == null) {
                break missingId;
            }

            id = R.id.radio;
            RadioButton radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // RelativeLayout.
            return new ActivityLoginBinding((RelativeLayout) rootView, cardSubmit, edtMobile,
                    linearRegister, radio);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
