/*
 * Backs the home screen list: each ItemPost row is turned into one section according to its type
 * string, either a banner pager, one of three horizontal ringtone carousels, a banner ad slot, or
 * a progress row. Each carousel builds its own nested AdapterHomeRingtone, and that adapter's
 * click listener feeds the shared Callback play queue, records plays through DBHelper, starts
 * downloads, and opens rating or feedback dialogs. Rating results are written back into the row's
 * ringtone list, and the row is then rebound. onEqualizerChange redraws every nested adapter bound
 * so far. The context must be an AppCompatActivity, because it is cast for dialogs and fragment
 * transactions.
 */
package lantevik.ringtone.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import lantevik.ringtone.R;
import lantevik.ringtone.activity.MainActivity;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.dialog.FeedBackDialog;
import lantevik.ringtone.dialog.ReviewDialog;
import lantevik.ringtone.fragment.FragmentLatest;
import lantevik.ringtone.fragment.FragmentMost;
import lantevik.ringtone.fragment.FragmentRecent;
import lantevik.ringtone.item.ItemPost;
import lantevik.ringtone.item.ItemRingtone;
import lantevik.ringtone.utils.RingtoneDownload;
import lantevik.ringtone.utils.helper.DBHelper;
import lantevik.ringtone.utils.helper.Helper;

/**
 * Binding is chosen by the holder's class rather than the view type, so each type must map to a
 * distinct holder class in onCreateViewHolder.
 */
public class AdapterHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fallback view type: getItemViewType returns it for any type string not listed, so unknown
     * rows show as a progress row.
     */
    final int VIEW_PROG = 0;
    final int VIEW_BANNER = 1;
    final int VIEW_LATEST = 2;
    final int VIEW_TRENDING = 3;
    final int VIEW_RECENT = 4;
    final int VIEW_ADS = 5;

    /**
     * Used for inflating layouts, building the nested layout managers, showing toasts and reading
     * strings, and it is cast to Activity, AppCompatActivity or MainActivity in the click
     * handlers.
     */
    Context context;
    /**
     * The caller's list is kept by reference, so changes the caller makes show up only after it
     * calls the matching notify method on this adapter.
     */
    List<ItemPost> arrayList;
    Helper helper;
    /**
     * Each field holds only the nested adapter from the last bind of that section type. If a
     * section type appears twice, or a row is rebound, the earlier adapter is no longer reachable
     * from here and onEqualizerChange will not refresh it.
     */
    AdapterHomeRingtone adapterHomeTrending, adapterHomeRecent, adapterHomeLatest;
    /**
     * Starts true and is cleared the first time an ad row is bound, so the banner ad is requested
     * once per adapter instance. Later binds of an ad holder leave its container as it is.
     */
    Boolean ads = true;
    DBHelper dbHelper;

    /**
     * Creates its own DBHelper and Helper from the given context. The DBHelper is used for recent
     * plays and the Helper for the banner ad.
     */
    public AdapterHome(Context context, List<ItemPost> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        dbHelper = new DBHelper(context);
        helper = new Helper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        if ( viewType == VIEW_BANNER){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ui_banner, parent, false);
            viewHolder = new BannerHolder(view);
        }else if ( viewType == VIEW_LATEST){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ui_categories, parent, false);
            viewHolder = new LatestHolder(view);
        }else if ( viewType == VIEW_TRENDING){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ui_categories, parent, false);
            viewHolder = new TrendingHolder(view);
        }else if ( viewType == VIEW_RECENT){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ui_categories, parent, false);
            viewHolder = new RecentHolder(view);
        }else if (viewType == VIEW_ADS){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_baner_ad, parent, false);
            viewHolder = new LatestAds(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every branch reads the row through holder.getAdapterPosition() rather than the position
        // argument. The click handlers do the same at click time, so they act on the row the
        // holder shows at that moment.
        if (holder instanceof BannerHolder) {
            final BannerHolder bannerHolder = (BannerHolder) holder;
            // The pager adapter is built only on the first bind of this holder. A rebind keeps the
            // existing pager and its current page, even if the row's banner list has changed
            // since.
            if (bannerHolder.homePagerAdapter == null) {
                bannerHolder.enchantedViewPager.setFocusable(false);
                bannerHolder.homePagerAdapter = new HomePagerAdapter(context, arrayList.get(holder.getAdapterPosition()).getArrayListBanner());
                bannerHolder.enchantedViewPager.setAdapter(bannerHolder.homePagerAdapter);
                // With more than two banners, the pager starts on page 1, so the first visible
                // page has a neighbour on each side. For example, with 3 banners it opens on the
                // middle one. With one or two banners it stays on page 0.
                if (bannerHolder.homePagerAdapter.getCount() > 2) {
                    bannerHolder.enchantedViewPager.setCurrentItem(1);
                }
            }

        } else if (holder instanceof LatestHolder) {
            final LatestHolder latestHolder = (LatestHolder) holder;

            latestHolder.tv_title.setText(arrayList.get(holder.getAdapterPosition()).getTitle());

            // A fresh nested adapter is made on every bind and replaces adapterHomeLatest. The 2
            // is passed as it stands to AdapterHomeRingtone. The listener below is where the
            // latest section's clicks are handled.
            adapterHomeLatest = new AdapterHomeRingtone(context, 2,
                    arrayList.get(holder.getAdapterPosition()).getArrayListRingtone(),
                    new AdapterHomeRingtone.RecyclerItemClickListener() {
                        @Override
                        public void onPlayListener(ItemRingtone itemRingtone, int playPos) {
                            // The shared play queue is replaced with this whole section's ringtone
                            // list. playPos is set as an index into that list, so playback can
                            // move through the section's other ringtones. For example, tapping the
                            // third ringtone sets playPos to 2 with the full section queued.
                            if (!Callback.arrayList_play.isEmpty()){
                                Callback.arrayList_play.clear();
                            }
                            Callback.arrayList_play.addAll(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone());
                            Callback.playPos = playPos;
                            // Recording the recent play is kept inside its own try block, so a
                            // database failure is only printed and the section is still redrawn.
                            try {
                                dbHelper.addToRecent(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(playPos));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Redraws all bound sections, so each one rebinds against the play
                            // state that was just changed.
                            onEqualizerChange();
                        }

                        @Override
                        public void onPauseListener(ItemRingtone itemRingtone, int position) {
                            // Pausing leaves the play queue and playPos unchanged and only asks
                            // every section to redraw.
                            onEqualizerChange();
                        }

                        @Override
                        public void onDownloadListener(ItemRingtone itemRingtone, int position) {
                            // The ringtone to download is looked up again in the row's list by
                            // index, rather than taken from the itemRingtone argument.
                            new RingtoneDownload(context, arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position)).execute();
                        }

                        @Override
                        public void onRatingListener(ItemRingtone itemRingtone, int position) {
                            // Opens the review dialog with the ringtone's id and any rating and
                            // message the user gave earlier. The two callbacks below update the
                            // same ringtone entry in the row's list.
                            new ReviewDialog((Activity) context,
                                    new ReviewDialog.RatingDialogListener() {
                                        @Override
                                        public void onGetRating(String ratingStars, String ratingMessage) {
                                            // Stores the chosen stars and message on the local
                                            // item as soon as they are picked, before the server
                                            // answers, so reopening the dialog shows them.
                                            arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserRating(String.valueOf(ratingStars));
                                            arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserMessage(ratingMessage);
                                        }

                                        @Override
                                        public void onDismiss(String success, String successType,
                                                              String message, int averageRating,
                                                              String ratingStars, String ratingMessage) {
                                            // When success is "1" and successType is also "1", the
                                            // local item gets the server's average, a total rate
                                            // one higher than before (for example "4" becomes
                                            // "5"), and the user's rating. The row is then
                                            // rebound. If getTotalRate is not numeric, parseInt
                                            // throws after the average has been set. The catch
                                            // block prints the exception and skips the remaining
                                            // updates and the rebind.
                                            if (success.equals("1")) {
                                                if (successType.equals("1")) {
                                                    try {
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setAverageRating(String.valueOf(averageRating));
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setTotalRate(String.valueOf(Integer.parseInt(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).getTotalRate()) + 1));
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserRating(String.valueOf(ratingStars));
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserMessage(String.valueOf(ratingMessage));
                                                        // Rebinding the section row creates a new nested
                                                        // adapter, which reads the updated rating fields.
                                                        notifyItemChanged(holder.getAdapterPosition());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The server's message is shown for any successful
                                                // reply, whether or not the local item was updated.
                                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Any success value other than "1" shows the generic
                                                // connection error instead of the server's message.
                                                Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        // The dialog's show event needs no action here.
                                        @Override
                                        public void onShow() {

                                        }
                                    }
                            ).showDialog(
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getId(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getUserRating(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getUserMessage()
                            );
                        }

                        @Override
                        public void onFeedbackListener(ItemRingtone itemRingtone, int position) {
                            // Opens the feedback dialog with the id and title of the ringtone at
                            // the clicked index in this row.
                            new FeedBackDialog((Activity) context).showDialog(
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getId(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getTitle()
                            );
                        }
                    });
            latestHolder.rv_ringtone.setAdapter(adapterHomeLatest);

            // "View all" opens FragmentLatest on top of the current screen. The current fragment
            // is hidden rather than replaced, and the transaction goes on the back stack, so Back
            // undoes both the add and the hide.
            latestHolder.ll_home_view_all.setOnClickListener(view -> {
                FragmentLatest latestFragment = new FragmentLatest();
                FragmentTransaction fragmentTransaction = ((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .beginTransaction();

                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The fragment to hide is found by using the back stack entry count as an index
                // into the fragment list. With no entries, the first fragment is hidden. After one
                // "view all", the fragment at index 1 is hidden. This relies on the fragment list
                // growing by one for each back stack entry.
                fragmentTransaction.hide(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(((AppCompatActivity) context).getSupportFragmentManager().getBackStackEntryCount()));
                fragmentTransaction.add(R.id.content_frame, latestFragment, context.getString(R.string.latest));
                // The back stack entry is named after the latest string, which is also the tag
                // used when the fragment is added.
                fragmentTransaction.addToBackStack(context.getString(R.string.latest));
                fragmentTransaction.commit();

                try {
                    // Updating the title and bottom navigation happens after the commit and inside
                    // a try block. If the context is not a MainActivity, or the action bar is null
                    // and requireNonNull throws, only this step is skipped and the fragment still
                    // opens.
                    Objects.requireNonNull(((MainActivity) context).getSupportActionBar()).setTitle(context.getString(R.string.latest));
                    ((MainActivity)context).bottomNavigationView(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } else if (holder instanceof TrendingHolder) {
            final TrendingHolder trendingHolder = (TrendingHolder) holder;

            trendingHolder.tv_title.setText(arrayList.get(holder.getAdapterPosition()).getTitle());

            // Same handlers as the latest section, but built with the value 1 and kept in
            // adapterHomeTrending. All lookups still go through this holder's own row.
            adapterHomeTrending = new AdapterHomeRingtone(context, 1,
                    arrayList.get(holder.getAdapterPosition()).getArrayListRingtone(),
                    new AdapterHomeRingtone.RecyclerItemClickListener() {
                        @Override
                        public void onPlayListener(ItemRingtone itemRingtone, int playPos) {
                            if (!Callback.arrayList_play.isEmpty()){
                                Callback.arrayList_play.clear();
                            }
                            Callback.arrayList_play.addAll(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone());
                            Callback.playPos = playPos;
                            try {
                                dbHelper.addToRecent(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(playPos));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            onEqualizerChange();
                        }

                        @Override
                        public void onPauseListener(ItemRingtone itemRingtone, int position) {
                            onEqualizerChange();
                        }

                        @Override
                        public void onDownloadListener(ItemRingtone itemRingtone, int position) {
                            new RingtoneDownload(context, arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position)).execute();
                        }

                        @Override
                        public void onRatingListener(ItemRingtone itemRingtone, int position) {
                            new ReviewDialog((Activity) context,
                                    new ReviewDialog.RatingDialogListener() {
                                        @Override
                                        public void onGetRating(String ratingStars, String ratingMessage) {
                                            // The stars and message are stored right away, just as
                                            // in the latest section.
                                            arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserRating(String.valueOf(ratingStars));
                                            arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserMessage(ratingMessage);
                                        }

                                        @Override
                                        public void onDismiss(String success, String successType,
                                                              String message, int averageRating,
                                                              String ratingStars, String ratingMessage) {
                                            if (success.equals("1")) {
                                                if (successType.equals("1")) {
                                                    try {
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setAverageRating(String.valueOf(averageRating));
                                                        // Uses the same count increment as the latest
                                                        // section, so a non-numeric total is caught there
                                                        // too and leaves the rest of the update undone.
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setTotalRate(String.valueOf(Integer.parseInt(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).getTotalRate()) + 1));
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserRating(String.valueOf(ratingStars));
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserMessage(String.valueOf(ratingMessage));
                                                        notifyItemChanged(holder.getAdapterPosition());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onShow() {

                                        }
                                    }
                            ).showDialog(
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getId(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getUserRating(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getUserMessage()
                            );
                        }

                        @Override
                        public void onFeedbackListener(ItemRingtone itemRingtone, int position) {
                            new FeedBackDialog((Activity) context).showDialog(
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getId(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getTitle()
                            );
                        }
                    }
            );
            trendingHolder.rv_ringtone.setAdapter(adapterHomeTrending);

            // Opens FragmentMost under the trending tag, using the same hide-and-add transaction
            // as the latest section. The bottom navigation is then set to index 2.
            trendingHolder.ll_home_view_all.setOnClickListener(view -> {
                FragmentMost mostFragment = new FragmentMost();
                FragmentTransaction fragmentTransaction = ((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The fragment hidden is the one found by the same back stack count index as in
                // the latest section.
                fragmentTransaction.hide(((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .getFragments()
                        .get(((AppCompatActivity) context)
                                .getSupportFragmentManager()
                                .getBackStackEntryCount()));
                fragmentTransaction.add(R.id.content_frame, mostFragment, context.getString(R.string.trending));
                fragmentTransaction.addToBackStack(context.getString(R.string.trending));
                fragmentTransaction.commit();
                try {
                    Objects.requireNonNull(((MainActivity) context).getSupportActionBar())
                            .setTitle(context.getString(R.string.trending));
                    ((MainActivity)context).bottomNavigationView(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }   else if (holder instanceof RecentHolder) {
            final RecentHolder recentHolder = (RecentHolder) holder;

            recentHolder.tv_title.setText(arrayList.get(holder.getAdapterPosition()).getTitle());

            // Same handlers again for the recent section, built with the value 3 and bound to
            // rv_recent.
            adapterHomeRecent = new AdapterHomeRingtone(context, 3,
                    arrayList.get(holder.getAdapterPosition()).getArrayListRingtone(),
                    new AdapterHomeRingtone.RecyclerItemClickListener() {
                        @Override
                        public void onPlayListener(ItemRingtone itemRingtone, int playPos) {
                            if (!Callback.arrayList_play.isEmpty()){
                                Callback.arrayList_play.clear();
                            }
                            // Playing from the recent section also replaces the shared queue, this
                            // time with the recent ringtones.
                            Callback.arrayList_play.addAll(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone());
                            Callback.playPos = playPos;
                            try {
                                // Playing a ringtone that is already in the recent list still
                                // calls addToRecent. How repeats are stored depends on DBHelper.
                                dbHelper.addToRecent(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(playPos));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            onEqualizerChange();
                        }

                        @Override
                        public void onPauseListener(ItemRingtone itemRingtone, int position) {
                            onEqualizerChange();
                        }

                        @Override
                        public void onDownloadListener(ItemRingtone itemRingtone, int position) {
                            new RingtoneDownload(context, arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position)).execute();
                        }

                        @Override
                        public void onRatingListener(ItemRingtone itemRingtone, int position) {
                            new ReviewDialog((Activity) context,
                                    new ReviewDialog.RatingDialogListener() {
                                        @Override
                                        public void onGetRating(String ratingStars, String ratingMessage) {
                                            arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserRating(String.valueOf(ratingStars));
                                            arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserMessage(ratingMessage);
                                        }

                                        @Override
                                        public void onDismiss(String success, String successType,
                                                              String message, int averageRating,
                                                              String ratingStars, String ratingMessage) {
                                            if (success.equals("1")) {
                                                if (successType.equals("1")) {
                                                    try {
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setAverageRating(String.valueOf(averageRating));
                                                        // The same numeric total rate parse and increment as
                                                        // in the other two sections.
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setTotalRate(String.valueOf(Integer.parseInt(arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).getTotalRate()) + 1));
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserRating(String.valueOf(ratingStars));
                                                        arrayList.get(holder.getAdapterPosition()).getArrayListRingtone().get(position).setUserMessage(String.valueOf(ratingMessage));
                                                        notifyItemChanged(holder.getAdapterPosition());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onShow() {

                                        }
                                    }
                            ).showDialog(
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getId(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getUserRating(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getUserMessage()
                            );
                        }

                        @Override
                        public void onFeedbackListener(ItemRingtone itemRingtone, int position) {
                            new FeedBackDialog((Activity) context).showDialog(
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getId(),
                                    arrayList.get(holder.getAdapterPosition())
                                            .getArrayListRingtone().get(position).getTitle()
                            );
                        }
                    });
            recentHolder.rv_recent.setAdapter(adapterHomeRecent);

            // Opens FragmentRecent under the recent tag, using the same transaction pattern as
            // above. The bottom navigation is then set to index 4.
            recentHolder.ll_home_view_all.setOnClickListener(view -> {
                FragmentRecent recentFragment = new FragmentRecent();
                FragmentTransaction fragmentTransaction = ((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .beginTransaction();

                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.hide(((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .getFragments()
                        .get(((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .getBackStackEntryCount()));
                fragmentTransaction.add(R.id.content_frame, recentFragment, context.getString(R.string.recent));
                fragmentTransaction.addToBackStack(context.getString(R.string.recent));
                fragmentTransaction.commit();

                try {
                    Objects.requireNonNull(((MainActivity) context).getSupportActionBar())
                            .setTitle(context.getString(R.string.recent));
                    ((MainActivity)context).bottomNavigationView(4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (holder instanceof LatestAds) {
            // Only the first ad row bound by this adapter requests a banner. The "banner_home" key
            // is passed to Helper as it stands.
            if (ads) {
                ads = false;
                helper.showBannerAd(((LatestAds) holder).ll_adView, "banner_home");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every entry in the list counts as a row, including ad and progress rows.
        return arrayList.size();
    }

    /**
     * progressBar is static, so this hides the bar from the most recently created progress holder.
     * It must only be called after a progress row has been created, because the field is null
     * until then.
     */
    public void hideHeader() {
        ProgressViewHolder.progressBar.setVisibility(View.GONE);
    }

    /**
     * A null entry is treated as a header.
     */
    public boolean isHeader(int position) {
        return arrayList.get(position) == null;
    }

    /**
     * Calls notifyDataSetChanged on each section adapter that has been bound at least once,
     * skipping any still null. It is public, so it can be called from outside as well as from the
     * play and pause handlers. Any exception is printed rather than passed on.
     */
    public void onEqualizerChange(){
        try {
            if (adapterHomeTrending != null) {
                adapterHomeTrending.notifyDataSetChanged();
            }
            if (adapterHomeLatest != null) {
                adapterHomeLatest.notifyDataSetChanged();
            }
            if (adapterHomeRecent != null) {
                adapterHomeRecent.notifyDataSetChanged();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static, since it needs nothing from the adapter. It keeps its pager adapter so
     * onBindViewHolder can tell whether the pager has already been set up.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        EnchantedViewPager enchantedViewPager;
        HomePagerAdapter homePagerAdapter;

        BannerHolder(View itemView) {
            super(itemView);
            enchantedViewPager = itemView.findViewById(R.id.viewPager_home);
            enchantedViewPager.useAlpha();
            enchantedViewPager.useScale();
            // Alpha and scale page effects are turned on, and the negative margin pulls
            // neighbouring pages closer together.
            enchantedViewPager.setPageMargin(-5);
        }
    }

    /**
     * Non-static, because the horizontal layout manager is built with the adapter's context. The
     * layout manager and animator are set once, when the holder is created, not on each bind.
     */
    class LatestHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_ringtone;
        TextView tv_title;
        LinearLayout ll_home_view_all;

        LatestHolder(View itemView) {
            super(itemView);
            rv_ringtone = itemView.findViewById(R.id.rv_home_cat);
            tv_title = itemView.findViewById(R.id.tv_home_title);
            ll_home_view_all = itemView.findViewById(R.id.ll_home_view_all);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            rv_ringtone.setLayoutManager(layoutManager);
            rv_ringtone.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Same setup as LatestHolder. It is a separate class only so binding can choose the trending
     * branch.
     */
    class TrendingHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_ringtone;
        TextView tv_title;
        LinearLayout ll_home_view_all;

        TrendingHolder(View itemView) {
            super(itemView);
            rv_ringtone = itemView.findViewById(R.id.rv_home_cat);
            tv_title = itemView.findViewById(R.id.tv_home_title);
            ll_home_view_all = itemView.findViewById(R.id.ll_home_view_all);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            rv_ringtone.setLayoutManager(layoutManager);
            rv_ringtone.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Same setup again, for the recent branch. Its list field is named rv_recent but uses the same
     * view id.
     */
    class RecentHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_recent;
        TextView tv_title;
        LinearLayout ll_home_view_all;

        RecentHolder(View itemView) {
            super(itemView);
            rv_recent = itemView.findViewById(R.id.rv_home_cat);
            tv_title = itemView.findViewById(R.id.tv_home_title);
            ll_home_view_all = itemView.findViewById(R.id.ll_home_view_all);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            rv_recent.setLayoutManager(layoutManager);
            rv_recent.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Holds the container where Helper places the banner ad.
     */
    static class LatestAds extends RecyclerView.ViewHolder {

        LinearLayout ll_adView;
        LatestAds(@NonNull View itemView) {
            super(itemView);
            ll_adView = itemView.findViewById(R.id.ll_adView);
        }
    }

    /**
     * progressBar is a static field, so each newly created progress holder overwrites it and all
     * instances share the last one.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private static ProgressBar progressBar;

        private ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The switch on a String calls hashCode on the type, so a null type, or a null row, throws
        // a NullPointerException here. Any other unlisted string gives VIEW_PROG. For example,
        // "slider" maps to VIEW_BANNER.
        switch (arrayList.get(position).getType()) {
            case "slider": return VIEW_BANNER;
            case "latest": return VIEW_LATEST;
            case "trending": return VIEW_TRENDING;
            case "recent": return VIEW_RECENT;
            case "ads": return VIEW_ADS;
            default : return VIEW_PROG;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it changes whenever rows are inserted, removed or
        // moved.
        return position;
    }
}
