/*
 * Opens MainActivity's home list on the shared server data and checks several behaviours: section
 * order, playing a card, opening the full latest list, and rating, downloading and feedback from a
 * card. It also checks how LoadHome and LoadRingtone handle replies from a local MockWebServer.
 * The helpers work on laid-out views. titles and section find rows by their title view. card
 * forces a nested row to lay out so a view holder exists for a position. openHome waits until
 * every adapter item has a child view.
 */
package lantevik.ringtone.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.nemosofts.view.ToggleView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lantevik.ringtone.AppTestBase;
import lantevik.ringtone.R;
import lantevik.ringtone.activity.MainActivity;
import lantevik.ringtone.asyncTask.LoadHome;
import lantevik.ringtone.asyncTask.LoadRingtone;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.fragment.FragmentLatest;
import lantevik.ringtone.interfaces.HomeListener;
import lantevik.ringtone.interfaces.RingtoneListener;
import lantevik.ringtone.item.ItemPost;
import lantevik.ringtone.item.ItemRingtone;
import lantevik.ringtone.utils.helper.DBHelper;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.RequestBody;

/** MainActivity's home sections, full lists and row actions. */
public class HomeSectionsTest extends AppTestBase {

    /**
     * Only children currently laid out are listed; a child with no title view is recorded as
     * "banner".
     */
    private static List<String> titles(RecyclerView home) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView title = home.getChildAt(i).findViewById(R.id.tv_home_title);
            titles.add(title == null ? "banner" : title.getText().toString());
        }
        return titles;
    }

    /** The section row whose title is given, laid out. */
    private static View section(RecyclerView home, String title) {
        // Fails with the title as its message when no laid-out section has that title.
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView tv = home.getChildAt(i).findViewById(R.id.tv_home_title);
            if (tv != null && tv.getText().toString().equals(title)) return home.getChildAt(i);
        }
        throw new AssertionError(title);
    }

    private static View card(View section, int position) {
        RecyclerView row = section.findViewById(R.id.rv_home_cat);
        // A fixed 2000 by 600 px measure and layout gives the nested row its view holders.
        // findViewHolderForAdapterPosition returns null for a position without one, and itemView
        // would then throw.
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 2000, 600);
        return row.findViewHolderForAdapterPosition(position).itemView;
    }

    private MainActivity openHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.rv_home);
        // Waits until the adapter is set and every item has a child, so all sections are on
        // screen.
        waitFor(() -> home.getAdapter() != null && home.getChildCount() == home.getAdapter().getItemCount());
        return activity;
    }

    @Test
    public void homeShowsSectionsAndPlayQueuesTheRowAndRecordsRecent() throws Exception {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // Puts ringtone 2 in the recent table before opening, so the Recently Played section has
        // content.
        db.addToRecent(new ItemRingtone("2", "Old Phone", "", "1", "1", "Classic", "2", "4", "320", "75", false, "1", "1"));
        MainActivity activity = openHome();
        RecyclerView home = activity.findViewById(R.id.rv_home);
        // The first row has no title view and counts as the banner.
        assertEquals(List.of("banner", "Trending Ringtone", "Latest Ringtone", "Recently Played"), titles(home));
        assertTrue(((ToggleView) activity.findViewById(R.id.tv_nav_home)).isChecked());

        // Latest: newest first, so id 5 (Night Synth) is the first card.
        View first = card(section(home, "Latest Ringtone"), 0);
        assertEquals("Night Synth", ((TextView) first.findViewById(R.id.tv_ringtone_title)).getText().toString());
        // Playing queues 6 ringtones starting at position 0 with id 5, and puts 5 at the front of
        // the recent ids, giving "5,2".
        first.findViewById(R.id.iv_ringtone_card_play).performClick();
        assertEquals(6, Callback.arrayList_play.size());
        assertEquals(0, Callback.playPos);
        assertEquals("5", Callback.arrayList_play.get(0).getId());
        assertEquals("5,2", db.getRecentIDs("10"));
        // The card is fetched again after the click; the fresh view shows pause instead of play.
        first = card(section(home, "Latest Ringtone"), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_ringtone_card_pause).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_ringtone_card_play).getVisibility());
    }

    @Test
    public void viewAllOpensTheFullLatestListOnTheBackStack() throws Exception {
        MainActivity activity = openHome();
        RecyclerView home = activity.findViewById(R.id.rv_home);
        // View all pushes the latest list as one back-stack entry, tagged with the latest string.
        section(home, "Latest Ringtone").findViewById(R.id.ll_home_view_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        Fragment latest = activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.latest));
        assertTrue(latest instanceof FragmentLatest);
        assertEquals(activity.getString(R.string.latest), activity.getSupportActionBar().getTitle().toString());
        assertTrue(((ToggleView) activity.findViewById(R.id.tv_nav_latest)).isChecked());
        assertFalse(((ToggleView) activity.findViewById(R.id.tv_nav_home)).isChecked());
        RecyclerView list = latest.getView().findViewById(R.id.rv);
        // The full list fills from a reply, so it is polled until all 6 items are present; the
        // progress bar is hidden by then.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, latest.getView().findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void ratingDownloadAndEmptyFeedback() throws Exception {
        MainActivity activity = openHome();
        RecyclerView home = activity.findViewById(R.id.rv_home);
        // Trending: most downloads first, so id 6 (Bass Pulse: ratings 4,4,5,5) is the first card.
        View card = card(section(home, "Trending Ringtone"), 0);
        // Submitting with no rating and no text is refused with a toast.
        card.findViewById(R.id.rb_ringtone).performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.tv_submit).performClick();
        assertEquals(activity.getString(R.string.err_review_empty), ShadowToast.getTextOfLatestToast());
        ((RatingBar) review.findViewById(R.id.rb_add)).setRating(1);
        ((TextView) review.findViewById(R.id.et_messages)).setText("Too loud");
        // A rating of 1 added to 4, 4, 5 and 5 gives a total of 5 and an average of 19 / 5 = 3.8,
        // which the item reports as "4".
        review.findViewById(R.id.tv_submit).performClick();
        RecyclerView.Adapter<?> trending = ((RecyclerView) section(home, "Trending Ringtone").findViewById(R.id.rv_home_cat)).getAdapter();
        // The item comes from the adapter's own list, so the waitFor below sees its fields change
        // once the reply lands.
        ItemRingtone rated = ((AdapterHomeRingtone) trending).arrayList.get(0);
        waitFor(() -> rated.getTotalRate().equals("5"));
        assertEquals("4", rated.getAverageRating());
        // The section row is redrawn, so its card shows the new average.
        assertEquals(4f, ((RatingBar) card(section(home, "Trending Ringtone"), 0).findViewById(R.id.rb_ringtone)).getRating(), 0f);
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
        assertFalse(review.isShowing());

        // Download saves the card's file under Music/<app name>.
        card(section(home, "Trending Ringtone"), 0).findViewById(R.id.iv_ringtone_option).performClick();
        // In this popup, item id 0 is download and id 1 is feedback.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        waitFor(() -> "Downloaded".equals(ShadowToast.getTextOfLatestToast()));
        // The file name joins the title and id, Bass Pulse and 6, followed by .mp3.
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Music/Lantevik Ringtone/Bass Pulse6.mp3").length() > 0);

        card(section(home, "Trending Ringtone"), 0).findViewById(R.id.iv_ringtone_option).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(activity.getString(R.string.err_feedback_empty), ShadowToast.getTextOfLatestToast());
        // Empty feedback is refused and the dialog stays open.
        assertTrue(feedback.isShowing());
    }

    private RequestBody anyBody() {
        // An empty body; the mock answers with its queued replies in order, whatever is posted.
        return RequestBody.create(new byte[0]);
    }

    @Test
    public void statusOnlyHomeReplyAndBadRingtoneItem() throws Exception {
        String url = Callback.API_URL;
        try (MockWebServer mock = new MockWebServer()) {
            // The first queued reply, for LoadHome, is a status-only entry with success "0" and a
            // message, and no sections.
            mock.enqueue(new MockResponse().setBody("{\"LANTEVIK_APP\":[{\"success\":\"0\",\"MSG\":\"No ringtones yet\"}]}"));
            // The second, for LoadRingtone, is one item whose is_favorite is "maybe". The loader
            // is expected to report success "0" with an empty list.
            mock.enqueue(new MockResponse().setBody("{\"LANTEVIK_APP\":[{\"id\":\"1\",\"ringtone_title\":\"A\",\"ringtone_url\":\"u\","
                    + "\"user_id\":\"1\",\"cat_id\":\"1\",\"category_name\":\"C\",\"total_rate\":\"1\",\"rate_avg\":\"1\","
                    + "\"total_views\":\"1\",\"total_download\":\"1\",\"is_favorite\":\"maybe\"}]}"));
            Callback.API_URL = mock.url("/api.php").toString();

            String[] home = new String[2];
            new LoadHome(new HomeListener() {
                @Override public void onStart() {}
                @Override public void onEnd(String success, String message, ArrayList<ItemPost> list) {
                    home[0] = success;
                    // Joins the message and the list size, so "No ringtones yet0" means the
                    // message came through and the list is empty.
                    home[1] = message + list.size();
                }
            }, anyBody()).execute();
            waitFor(() -> home[0] != null);
            assertEquals("0", home[0]);
            assertEquals("No ringtones yet0", home[1]);

            String[] ringtones = new String[1];
            new LoadRingtone(new RingtoneListener() {
                @Override public void onStart() {}
                @Override public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemRingtone> list) {
                    ringtones[0] = success + list.size();
                }
            }, anyBody()).execute();
            waitFor(() -> ringtones[0] != null);
            // Success "0" joined with list size 0.
            assertEquals("00", ringtones[0]);
        } finally {
            // API_URL is a shared static; it is put back so later tests reach the main test
            // server.
            Callback.API_URL = url;
        }
    }
}
