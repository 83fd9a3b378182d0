/*
 * Binds the layout_audio_setas layout, a LinearLayout root holding three LinearLayout children
 * with ids ll_set_alarm, ll_set_noti and ll_set_ring. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and hand it to bind. bind looks up the three
 * ids in that order and throws a NullPointerException naming the first one that is missing.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class LayoutAudioSetasBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSetAlarm;

    @NonNull
    public final LinearLayout llSetNoti;

    @NonNull
    public final LinearLayout llSetRing;

    private LayoutAudioSetasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSetAlarm,
            @NonNull LinearLayout llSetNoti, @NonNull LinearLayout llSetRing) {
        this.rootView = rootView;
        this.llSetAlarm = llSetAlarm;
        this.llSetNoti = llSetNoti;
        this.llSetRing = llSetRing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioSetasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Inflation always passes false so the returned
     * view is the inflated root rather than the parent, while a given parent still supplies layout
     * params.
     */
    @NonNull
    public static LayoutAudioSetasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_audio_setas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If ll_set_noti is absent, the second lookup breaks out with id holding R.id.ll_set_noti.
     * ll_set_ring is then never searched, and the message names lantevik.ringtone:id/ll_set_noti.
     */
    @NonNull
    public static LayoutAudioSetasBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.ll_set_alarm;
            LinearLayout llSetAlarm = ViewBindings.findChildViewById(rootView, id);
            if (llSetAlarm == null) {
                break missingId;
            }

            id = R.id.ll_set_noti;
            LinearLayout llSetNoti = ViewBindings.findChildViewById(rootView, id);
            if (llSetNoti == null) {
                break missingId;
            }

            id = R.id.ll_set_ring;
            LinearLayout llSetRing = ViewBindings.findChildViewById(rootView, id);
            if (llSetRing == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new LayoutAudioSetasBinding((LinearLayout) rootView, llSetAlarm, llSetNoti, llSetRing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
