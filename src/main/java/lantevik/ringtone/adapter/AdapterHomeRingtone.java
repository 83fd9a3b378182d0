/*
 * Binds one card per ringtone, with its title, view and download counts and an average-rating bar.
 * A row shows a pause icon instead of play when its id matches the current entry of the shared
 * play queue in Callback. Each tap on play, pause, the rating bar or the Download and Report popup
 * entries is forwarded to RecyclerItemClickListener. The item and position sent are the ones under
 * the row when it is tapped, not the ones it had when bound.
 */
package lantevik.ringtone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lantevik.ringtone.R;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.databinding.ItemHomeBinding;
import lantevik.ringtone.item.ItemRingtone;

/**
 * One item_home card per ringtone. Every action is only reported to the listener with the row's
 * current position; the type (1 trending, 2 latest, 3 recent) does not change the look.
 */
public class AdapterHomeRingtone extends RecyclerView.Adapter<AdapterHomeRingtone.MyViewHolder> {

    Context context;
    ArrayList<ItemRingtone> arrayList;
    RecyclerItemClickListener listener;

    public AdapterHomeRingtone(Context context, int type, ArrayList<ItemRingtone> arrayList, RecyclerItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The average rating comes as a string; a null or non-numeric value shows as zero stars
        // through the catch.
        ItemRingtone itemRingtone = arrayList.get(position);
        holder.binding.tvRingtoneTitle.setText(itemRingtone.getTitle());
        holder.binding.tvRingtoneCardViews.setText(itemRingtone.getTotalViews());
        holder.binding.tvRingtoneCardDownload.setText(itemRingtone.getTotalDownload());
        try {
            holder.binding.rbRingtone.setRating(Float.parseFloat(itemRingtone.getAverageRating()));
        } catch (Exception e) {
            holder.binding.rbRingtone.setRating(0);
        }

        // The pause icon marks the row whose id is the one at playPos in the play queue.
        boolean isPlaying = Callback.playPos >= 0 && Callback.playPos < Callback.arrayList_play.size()
                && Callback.arrayList_play.get(Callback.playPos).getId().equals(itemRingtone.getId());
        // Visibility is decided only at bind time, so a change of playPos shows only after the
        // adapter rebinds the rows.
        holder.binding.ivRingtoneCardPlay.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        holder.binding.ivRingtoneCardPause.setVisibility(isPlaying ? View.VISIBLE : View.GONE);

        // getAdapterPosition is read at click time, so a row whose item has moved since binding
        // still reports its current item.
        holder.binding.ivRingtoneCardPlay.setOnClickListener(v ->
                listener.onPlayListener(arrayList.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
        holder.binding.ivRingtoneCardPause.setOnClickListener(v ->
                listener.onPauseListener(arrayList.get(holder.getAdapterPosition()), holder.getAdapterPosition()));

        // The bar only shows the average: a touch opens the rating instead of changing it.
        holder.binding.rbRingtone.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
            }
            // Returning true consumes every touch, so the bar never changes its stars; only
            // ACTION_UP is turned into a click, which reaches the listener below.
            return true;
        });
        holder.binding.rbRingtone.setOnClickListener(v ->
                listener.onRatingListener(arrayList.get(holder.getAdapterPosition()), holder.getAdapterPosition()));

        holder.binding.ivRingtoneOption.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            // The item ids 0 and 1 are what the menu handler tests: 0 means download, and any
            // other id means report.
            popupMenu.getMenu().add(0, 0, 0, R.string.download);
            popupMenu.getMenu().add(0, 1, 1, R.string.report);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == 0) {
                    listener.onDownloadListener(arrayList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                } else {
                    listener.onFeedbackListener(arrayList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
                return true;
            });
            popupMenu.show();
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which the adapter keeps rather than copies,
        // so changes made by the caller appear after a notify call.
        return arrayList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemHomeBinding binding;

        MyViewHolder(ItemHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface RecyclerItemClickListener {
        void onPlayListener(ItemRingtone itemRingtone, int position);

        void onPauseListener(ItemRingtone itemRingtone, int position);

        void onDownloadListener(ItemRingtone itemRingtone, int position);

        void onRatingListener(ItemRingtone itemRingtone, int position);

        void onFeedbackListener(ItemRingtone itemRingtone, int position);
    }
}
