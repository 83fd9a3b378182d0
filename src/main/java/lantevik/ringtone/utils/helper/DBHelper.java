/*
 * Keeps three local SQLite tables: a list of ringtone records, a capped list of recently opened
 * ringtones, and a single row of app and ad settings copied to and from static fields on Callback.
 * The constructor opens one writable connection into the shared db field, and every other method
 * reads or writes through it until close() is called. Ringtone rows are skipped when their server
 * id (rid) is already stored, and recent rows are re-inserted so the newest always has the highest
 * id. addtoAbout snapshots Callback into the about table and getAbout copies that row back,
 * returning whether one existed.
 */
package lantevik.ringtone.utils.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.item.ItemAbout;
import lantevik.ringtone.item.ItemRingtone;
import lantevik.ringtone.item.RingtoneModel;
import lantevik.ringtone.utils.EncryptData;

/**
 * Each instance holds an open database from construction on, so callers should close it when done.
 * Queries run on the calling thread.
 */
public class DBHelper extends SQLiteOpenHelper {

	/**
	 * The ringtones and recent tables share these column names, so one constant such as
	 * TAG_RING_ID names the rid column in both tables.
	 */
	private static final String TABLE_RINGTONES = "ringtones", TABLE_RECENT = "recent", TABLE_ABOUT = "about",

	TAG_AVG_RATE = "rate_avg", TAG_RING_ID = "rid", TAG_CAT_NAME = "cat_name",
	TAG_ID = "id",TAG_CAT_ID ="cat_id", TAG_PLAY_TIME = "play_time",
			TAG_USER_ID = "user_id", TAG_RING_TITLE = "title", TAG_IS_HYPE = "is_hype", TAG_FAV = "is_fav",
	TAG_TOTAL_RATE = "total_rate", TAG_TOTAL_DOWNLOAD = "total_download", TAG_TOTAL_VIEWS = "total_views",
	TAG_RING_URL = "audio", TAG_DOWNLOADED_FILE_PATH = "downloaded_file_path", TAG_PLAYED = "played",
	TAG_TIME_STAMP = "timestamp";

	/**
	 * These about-table columns hold one row of settings. The publisher, banner, interstitial,
	 * native and open id columns are shared by every ad network, and TAG_ADS_NETWORK records which
	 * network's ids they hold.
	 */
	private static final String TAG_ABOUT_EMAIL="email", TAG_ABOUT_DESC="description", TAG_ABOUT_ENVATO_API_KEY="envato_key",
			TAG_ABOUT_AUTHOR="author", TAG_ABOUT_CONTACT="contact", TAG_ABOUT_IS_RTL = "is_rtl", TAG_ABOUT_IS_GOOGLE = "is_google",
			TAG_ABOUT_MORE_APP="more_apps", TAG_ABOUT_WEBSITE = "website",TAG_ABOUT_DEVELOPED = "developed",
			TAG_ABOUT_IS_LOGIN = "is_login", TAG_ABOUT_IS_SCREEN = "is_screenshot",

	TAG_ADS_STATUS = "ad_status", TAG_ADS_BANNER_ID = "banner_id", TAG_ADS_NETWORK = "ad_network",
	TAG_ADS_INTER_ID = "inter_id", TAG_ADS_NATIVE_ID = "native_id", TAG_ADS_PUBLISHER_ID = "pub_id",
			TAG_ADS_IS_START = "open_start", TAG_ADS_IS_RESUME = "open_resume", TAG_ADS_OPEN_ID = "app_open_id",
			TAG_ADS_IS_BANNER_HOME = "banner_home", TAG_ADS_IS_BANNER_DETAILS = "banner_details",
			TAG_ADS_IS_BANNER_SEARCH = "banner_search", TAG_ADS_IS_BANNER_CATEGORY = "banner_category",
			TAG_ADS_IS_NATIVE_CAT = "native_category", TAG_ADS_IS_NATIVE_POST = "native_post",
	TAG_ADS_IS_INTERS = "interstitial";

	/**
	 * The version passed with this name is fixed at 1 and onUpgrade is empty, so onCreate runs
	 * only when the database file does not exist yet. Edits to the create statements reach only
	 * fresh installs.
	 */
	static String DB_NAME = "lantevik.db";
	/**
	 * This connection is opened once in the constructor and used by every query, insert, update
	 * and delete below.
	 */
	SQLiteDatabase db;
	final Context context;
	/**
	 * getAbout looks up each column by name through getColumnIndex, so the order of this array
	 * does not have to match the create statement.
	 */
	String[] columns_about = {TAG_ABOUT_EMAIL,TAG_ABOUT_AUTHOR,TAG_ABOUT_CONTACT,TAG_ABOUT_WEBSITE,TAG_ABOUT_DESC, TAG_ABOUT_DEVELOPED,
			TAG_ABOUT_ENVATO_API_KEY,TAG_ABOUT_IS_RTL, TAG_ABOUT_IS_SCREEN, TAG_ABOUT_IS_GOOGLE,TAG_ABOUT_IS_LOGIN,
			TAG_ABOUT_MORE_APP, TAG_ADS_STATUS, TAG_ADS_NETWORK, TAG_ADS_PUBLISHER_ID, TAG_ADS_BANNER_ID,
			TAG_ADS_INTER_ID, TAG_ADS_NATIVE_ID,TAG_ADS_OPEN_ID, TAG_ADS_IS_START, TAG_ADS_IS_RESUME, TAG_ADS_IS_BANNER_HOME,
			TAG_ADS_IS_BANNER_DETAILS, TAG_ADS_IS_BANNER_CATEGORY, TAG_ADS_IS_BANNER_SEARCH, TAG_ADS_IS_INTERS,
			TAG_ADS_IS_NATIVE_POST, TAG_ADS_IS_NATIVE_CAT};
	/**
	 * This projection omits the hype, play time, file path, played and timestamp fields, which the
	 * recent table does not have.
	 */
	private final String[] columns_recent = {
			TAG_ID, TAG_RING_ID, TAG_RING_TITLE, TAG_RING_URL, TAG_USER_ID, TAG_CAT_ID,
			TAG_CAT_NAME, TAG_TOTAL_RATE, TAG_AVG_RATE, TAG_TOTAL_VIEWS, TAG_TOTAL_DOWNLOAD, TAG_FAV
	};
	/**
	 * Every ringtones column that getAllRingtones reads must appear here, or getColumnIndex
	 * returns -1 for it.
	 */
	private final String[] columns_ringtones = {
			TAG_ID, TAG_RING_ID, TAG_RING_TITLE, TAG_RING_URL, TAG_USER_ID, TAG_CAT_ID,
			TAG_CAT_NAME, TAG_TOTAL_RATE, TAG_AVG_RATE, TAG_TOTAL_VIEWS, TAG_TOTAL_DOWNLOAD,
			TAG_FAV,TAG_IS_HYPE,TAG_PLAY_TIME, TAG_DOWNLOADED_FILE_PATH, TAG_PLAYED, TAG_TIME_STAMP
	};

	// Database creation sql statement
	private static final String CREATE_TABLE_ABOUT = "create table "+ TABLE_ABOUT + "("
			+ TAG_ABOUT_EMAIL + " TEXT, "
			+ TAG_ABOUT_AUTHOR + " TEXT, "
			+ TAG_ABOUT_CONTACT + " TEXT, "
			+ TAG_ABOUT_WEBSITE + " TEXT, "
			+ TAG_ABOUT_DESC + " TEXT, "
			+ TAG_ABOUT_DEVELOPED + " TEXT, "
			+ TAG_ABOUT_ENVATO_API_KEY + " TEXT, "
			+ TAG_ABOUT_IS_RTL + " TEXT, "
			+ TAG_ABOUT_IS_SCREEN + " TEXT, "
			+ TAG_ABOUT_IS_GOOGLE + " TEXT, "
			+ TAG_ABOUT_IS_LOGIN + " TEXT, "
			+ TAG_ABOUT_MORE_APP + " TEXT, "
			+ TAG_ADS_STATUS + " TEXT, "
			+ TAG_ADS_NETWORK + " TEXT, "
			+ TAG_ADS_PUBLISHER_ID + " TEXT, "
			+ TAG_ADS_BANNER_ID+ " TEXT, "
			+ TAG_ADS_INTER_ID+ " TEXT, "
			+ TAG_ADS_NATIVE_ID+ " TEXT, "
			+ TAG_ADS_OPEN_ID+ " TEXT, "
			+ TAG_ADS_IS_START+ " TEXT, "
			+ TAG_ADS_IS_RESUME+ " TEXT, "
			+ TAG_ADS_IS_BANNER_HOME+ " TEXT, "
			+ TAG_ADS_IS_BANNER_DETAILS+ " TEXT, "
			+ TAG_ADS_IS_BANNER_CATEGORY+ " TEXT, "
			+ TAG_ADS_IS_BANNER_SEARCH+ " TEXT, "
			+ TAG_ADS_IS_INTERS+ " TEXT, "
			+ TAG_ADS_IS_NATIVE_POST+ " TEXT, "
			+ TAG_ADS_IS_NATIVE_CAT+ " TEXT"
			+ ");";

	/**
	 * Every value column is TEXT, so counts and flags are stored and read back as strings. The
	 * autoincrement id records insertion order, and getAllRingtones sorts on it.
	 */
	private static final String CREATE_TABLE_RINGTONES = "create table "+ TABLE_RINGTONES + "("
			+ TAG_ID + " integer PRIMARY KEY AUTOINCREMENT,"
			+ TAG_RING_ID + " TEXT,"
			+ TAG_USER_ID + " TEXT,"
			+ TAG_RING_TITLE + " TEXT,"
			+ TAG_RING_URL + " TEXT,"
			+ TAG_CAT_ID + " TEXT,"
			+ TAG_CAT_NAME + " TEXT,"
			+ TAG_AVG_RATE + " TEXT,"
			+ TAG_TOTAL_RATE + " TEXT,"
			+ TAG_TOTAL_VIEWS + " TEXT,"
			+ TAG_TOTAL_DOWNLOAD + " TEXT,"
			+ TAG_FAV + " TEXT,"
			+ TAG_IS_HYPE + " TEXT,"
			+ TAG_PLAY_TIME + " TEXT,"
			+ TAG_DOWNLOADED_FILE_PATH + " TEXT,"
			+ TAG_PLAYED + " TEXT,"
			+ TAG_TIME_STAMP + " TEXT"
			+ ");";

	/**
	 * The autoincrement id grows with each insert, so getRecentIDs can sort on it in descending
	 * order to list the newest entries first.
	 */
	private static final String CREATE_TABLE_RECENT = "create table "+ TABLE_RECENT + "("
			+ TAG_ID + " integer PRIMARY KEY AUTOINCREMENT,"
			+ TAG_RING_ID + " TEXT,"
			+ TAG_RING_TITLE + " TEXT,"
			+ TAG_RING_URL + " TEXT,"
			+ TAG_USER_ID + " TEXT,"
			+ TAG_CAT_ID + " TEXT,"
			+ TAG_CAT_NAME + " TEXT,"
			+ TAG_TOTAL_RATE + " TEXT,"
			+ TAG_AVG_RATE + " TEXT,"
			+ TAG_TOTAL_VIEWS + " TEXT,"
			+ TAG_TOTAL_DOWNLOAD + " TEXT,"
			+ TAG_FAV + " TEXT"
			+ ");";

	EncryptData encryptData;

	public DBHelper(Context context) {
		// The null argument selects the default cursor factory, and 1 is the schema version
		// compared against the one stored in the file.
		super(context, DB_NAME, null, 1);
		encryptData = new EncryptData(context);
		this.context = context;
		// On first use this call creates the file and triggers onCreate, so constructing the
		// helper does disk work and builds all three tables before any method runs.
		db = this.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// All three statements share one try block, so an exception in one statement skips those
		// after it and is only printed.
		try {
			db.execSQL(CREATE_TABLE_ABOUT);
			db.execSQL(CREATE_TABLE_RECENT);
			db.execSQL(CREATE_TABLE_RINGTONES);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * The insert happens only when checkRingtone finds no row with the same rid. Adding the same
	 * id twice therefore leaves a single row, and a repeated add does not change its stored
	 * fields.
	 */
	public void addToRingtone(RingtoneModel ringtoneItem) {

		if (!checkRingtone(ringtoneItem.getId())) {

			ContentValues values = new ContentValues();
			values.put(TAG_RING_ID, ringtoneItem.getId());
			values.put(TAG_RING_TITLE, ringtoneItem.getRingtoneTitle());
			values.put(TAG_RING_URL, ringtoneItem.getRingtoneUrl());
			values.put(TAG_USER_ID, ringtoneItem.getUserId());
			values.put(TAG_CAT_ID, ringtoneItem.getCatId());
			values.put(TAG_CAT_NAME, ringtoneItem.getCategoryName());
			values.put(TAG_TOTAL_RATE, ringtoneItem.getTotalRate());
			values.put(TAG_AVG_RATE, ringtoneItem.getRateAvg());
			values.put(TAG_TOTAL_VIEWS, ringtoneItem.getTotalViews());
			values.put(TAG_TOTAL_DOWNLOAD, ringtoneItem.getTotalDownload());
			// Stored as text, so getAllRingtones' parseBoolean reads it back.
			values.put(TAG_FAV, String.valueOf(ringtoneItem.isFavorite()));
			values.put(TAG_IS_HYPE, ringtoneItem.isHype());
			values.put(TAG_PLAY_TIME, ringtoneItem.getPlayTime());
			values.put(TAG_DOWNLOADED_FILE_PATH, ringtoneItem.getDownloadedPath());
			values.put(TAG_PLAYED, ringtoneItem.getPlayed());
			values.put(TAG_TIME_STAMP, ringtoneItem.getTimeStamp());

			Log.d("LoadRingtone", "addToRingtone: "+ ringtoneItem.getId());

			// Each insert takes the next autoincrement id, so the order of addToRingtone calls
			// decides the order getAllRingtones returns.
			db.insert(TABLE_RINGTONES, null, values);
		}
	}

	/**
	 * Matches the server's ringtone id (rid), the id that getAllRingtones hands out and
	 * addToRingtone checks for duplicates.
	 */
	public void updateRingtone(String id, String played) {
		ContentValues values = new ContentValues();
		values.put(TAG_PLAYED, played);
		// Rows are matched on rid, not on the local id column. When no row matches, the update
		// changes zero rows and does nothing else. A null id becomes the text "null" through
		// String.valueOf.
		db.update(TABLE_RINGTONES, values, TAG_RING_ID + "=?", new String[]{String.valueOf(id)});
	}

	public void deleteAllRingtones() {
		// Deleting all rows does not reset the AUTOINCREMENT counter in SQLite, so ids inserted
		// afterwards keep rising from the old maximum.
		db.delete(TABLE_RINGTONES, null, null);
		Log.d("DeleteFiles", "deleteAllRingtones: From Database");
	}

	// Getting All Data
	public ArrayList<RingtoneModel> getAllRingtones() {
		ArrayList<RingtoneModel> ringtoneItemArrayList = new ArrayList<>();
		// The order-by text carries the limit clause, giving ORDER BY id LIMIT 20. This returns
		// the 20 earliest inserted rows: with 25 rows holding ids 1 to 25, ids 1 to 20 come back.
		Cursor cursor = db.query(TABLE_RINGTONES, columns_ringtones, null, null, null, null, TAG_ID + " LIMIT 20");

		// An empty table returns an empty list, never null, and the cursor is still closed in the
		// else branch.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			// The loop runs once per row and advances the cursor at the end of each pass, so each
			// row is read once in id order.
			for (int i = 0; i < cursor.getCount(); i++) {
				String categoryID = cursor.getString(cursor.getColumnIndex(TAG_CAT_ID));
				String categoryName = cursor.getString(cursor.getColumnIndex(TAG_CAT_NAME));
				String ringtoneID = cursor.getString(cursor.getColumnIndex(TAG_RING_ID));
				String ratingAverage = cursor.getString(cursor.getColumnIndex(TAG_AVG_RATE));
				String ringtoneTitle = cursor.getString(cursor.getColumnIndex(TAG_RING_TITLE));
				String ringtoneURL = cursor.getString(cursor.getColumnIndex(TAG_RING_URL));
				String totalDownload = cursor.getString(cursor.getColumnIndex(TAG_TOTAL_DOWNLOAD));
				String totalRate = cursor.getString(cursor.getColumnIndex(TAG_TOTAL_RATE));
				String totalViews = cursor.getString(cursor.getColumnIndex(TAG_TOTAL_VIEWS));
				String isHype = cursor.getString(cursor.getColumnIndex(TAG_IS_HYPE));
				String userID = cursor.getString(cursor.getColumnIndex(TAG_USER_ID));
				String playTime = cursor.getString(cursor.getColumnIndex(TAG_PLAY_TIME));
				String timeStamp = cursor.getString(cursor.getColumnIndex(TAG_TIME_STAMP));
				String downloadedFilePath = cursor.getString(cursor.getColumnIndex(TAG_DOWNLOADED_FILE_PATH));
				String played = cursor.getString(cursor.getColumnIndex(TAG_PLAYED));
				String isFavourite = cursor.getString(cursor.getColumnIndex(TAG_FAV));

				// parseBoolean gives true only for the text "true", ignoring case. A null or any
				// other stored value makes the model non-favourite.
				RingtoneModel ringtoneItem = new RingtoneModel(categoryID, categoryName, ringtoneID, Boolean.parseBoolean(isFavourite),
						ratingAverage, ringtoneTitle, ringtoneURL, totalDownload, totalRate, totalViews, userID, isHype,
						playTime, downloadedFilePath, timeStamp, played);

				// Adding ringtone to list
				ringtoneItemArrayList.add(ringtoneItem);

				cursor.moveToNext();
			}
			// main cursor close
			cursor.close();
		} else {
			if (cursor != null) {
				cursor.close();
			}
		}
		return ringtoneItemArrayList;
	}

	// Add into recent ids
	public void addToRecent(ItemRingtone ringtoneDTO) {
		// The whole recent table is queried only to count its rows before the new entry is added.
		Cursor cursor = db.query(TABLE_RECENT, columns_recent, null, null,
				null, null, null);
		// When more than 30 rows exist, rows sharing the rid of the first row this unordered query
		// returns are deleted. Example: 31 rows drop to 30 and the insert below brings them back
		// to 31, so the table stays at 31 rows or fewer.
		if (cursor != null && cursor.getCount() > 30) {
			cursor.moveToFirst();
			db.delete(TABLE_RECENT, TAG_RING_ID + "=?", new String[]{String.valueOf(cursor.getString(cursor.getColumnIndex(TAG_RING_ID)))});
		}
		if (cursor != null) {
			cursor.close();
		}

		// An already stored rid is deleted and inserted again rather than updated. The new row
		// gets a higher id, which moves that ringtone to the front of getRecentIDs.
		if (checkRecent(ringtoneDTO.getId())) {
			db.delete(TABLE_RECENT, TAG_RING_ID + "=?", new String[]{String.valueOf(ringtoneDTO.getId())});
		}

		// Apostrophes in the title and category name are stored as %27, so "Don't" is saved as
		// "Don%27t". Code that shows these values reads the encoded form.
		String ringtoneTitle = ringtoneDTO.getTitle().replace("'", "%27");
		String categoryName = ringtoneDTO.getCategoryName().replace("'", "%27");

		ContentValues values = new ContentValues();
		values.put(TAG_RING_ID, ringtoneDTO.getId());
		values.put(TAG_RING_TITLE, ringtoneTitle);
		values.put(TAG_RING_URL, ringtoneDTO.getRingtoneURL());
		values.put(TAG_USER_ID, ringtoneDTO.getUserID());
		values.put(TAG_CAT_ID, ringtoneDTO.getCatID());
		values.put(TAG_CAT_NAME, categoryName);
		values.put(TAG_TOTAL_RATE, ringtoneDTO.getTotalRate());
		values.put(TAG_AVG_RATE, ringtoneDTO.getAverageRating());
		values.put(TAG_TOTAL_VIEWS, ringtoneDTO.getTotalViews());
		values.put(TAG_TOTAL_DOWNLOAD, ringtoneDTO.getTotalDownload());
		// The favourite flag is put as IsFavourite returns it.
		values.put(TAG_FAV, ringtoneDTO.IsFavourite());

		db.insert(TABLE_RECENT, null, values);
	}

	/**
	 * Returns true when at least one recent row has this rid. addToRecent uses it to decide
	 * whether to remove the old entry first.
	 */
	private Boolean checkRecent(String id) {
		Cursor cursor = db.query(TABLE_RECENT, columns_recent, TAG_RING_ID+"=?", new String[]{String.valueOf(id)}, null, null, null);
		Boolean exists = (cursor != null && cursor.getCount() > 0);
		if (cursor != null) {
			cursor.close();
		}
		return exists;
	}

	/**
	 * Returns true when any ringtones row has this rid. This check is what keeps addToRingtone
	 * from storing duplicates.
	 */
	private Boolean checkRingtone(String id) {
		Cursor cursor = db.query(TABLE_RINGTONES, columns_ringtones, TAG_RING_ID+"=?", new String[]{String.valueOf(id)}, null, null, null);
		Boolean exists = (cursor != null && cursor.getCount() > 0);
		if (cursor != null) {
			cursor.close();
		}
		return exists;
	}

	// get recent id's
	public String getRecentIDs(String itemCount) {
		// When the table has no rows, the empty initial value is returned.
		String string = "";
		// itemCount is passed as the SQL limit text, and sorting by id descending puts the newest
		// first. Example: rids a, b and c inserted in that order with itemCount "2" give "c,b".
		Cursor cursor = db.query(TABLE_RECENT, new String[]{TAG_RING_ID},
				null, null, null, null, TAG_ID + " DESC",itemCount);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			string = cursor.getString(cursor.getColumnIndex(TAG_RING_ID));
			cursor.moveToNext();
			// The first rid was taken before the loop, which therefore starts at 1. This puts a
			// comma only between items, never before the first.
			for (int i = 1; i < cursor.getCount(); i++) {
				string += "," + cursor.getString(cursor.getColumnIndex(TAG_RING_ID));
				cursor.moveToNext();
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		return string;
	}

	/**
	 * The table is emptied before the insert, so it holds at most one row. Any exception after the
	 * delete is caught and printed, leaving the table empty, and getAbout then returns false.
	 */
	public void addtoAbout() {

		try {
			db.delete(TABLE_ABOUT, null, null);

			ContentValues values = new ContentValues();
			values.put(TAG_ABOUT_EMAIL, Callback.itemAbout.getEmail());
			values.put(TAG_ABOUT_AUTHOR, Callback.itemAbout.getAuthor());
			values.put(TAG_ABOUT_CONTACT, Callback.itemAbout.getContact());
			values.put(TAG_ABOUT_WEBSITE, Callback.itemAbout.getWebsite());
			values.put(TAG_ABOUT_DESC, Callback.itemAbout.getAppDesc());
			values.put(TAG_ABOUT_DEVELOPED, Callback.itemAbout.getDevelopedBY());
			values.put(TAG_ABOUT_ENVATO_API_KEY,"");
			// Flags are stored as the text "true" or "false" so that getAbout can read them back
			// with parseBoolean.
			values.put(TAG_ABOUT_IS_RTL, String.valueOf(Callback.isRTL));
			values.put(TAG_ABOUT_IS_SCREEN, String.valueOf(Callback.isScreenshot));
			values.put(TAG_ABOUT_IS_GOOGLE, String.valueOf(Callback.isGoogleLogin));
			values.put(TAG_ABOUT_IS_LOGIN, String.valueOf(Callback.isLogin));
			values.put(TAG_ABOUT_MORE_APP, Callback.itemAbout.getMoreApps());
			values.put(TAG_ADS_STATUS, String.valueOf(Callback.isAdsStatus));
			values.put(TAG_ADS_NETWORK, Callback.adNetwork);
			// Only the chosen network's ids are written, with empty text in the columns that
			// network does not use. An adNetwork matching no case leaves those five columns null.
			// A null adNetwork makes the switch throw, and the catch then leaves the table empty.
			switch (Callback.adNetwork) {
				case "admob":
					values.put(TAG_ADS_PUBLISHER_ID, Callback.admobPublisherID);
					values.put(TAG_ADS_BANNER_ID, Callback.admobBannerAdID);
					values.put(TAG_ADS_INTER_ID, Callback.admobInterstitialAdID);
					values.put(TAG_ADS_NATIVE_ID, Callback.admobNativeAdID);
					values.put(TAG_ADS_OPEN_ID, Callback.admobOpenAdID);
					break;
				case "startapp":
					values.put(TAG_ADS_PUBLISHER_ID, Callback.startappAppID);
					values.put(TAG_ADS_BANNER_ID, "");
					values.put(TAG_ADS_INTER_ID, "");
					values.put(TAG_ADS_NATIVE_ID, "");
					values.put(TAG_ADS_OPEN_ID, "");
					break;
				case "unity":
					values.put(TAG_ADS_PUBLISHER_ID, Callback.unityGameID);
					values.put(TAG_ADS_BANNER_ID, Callback.unityBannerAdID);
					values.put(TAG_ADS_INTER_ID, Callback.unityInterstitialAdID);
					values.put(TAG_ADS_NATIVE_ID, "");
					values.put(TAG_ADS_OPEN_ID, "");
					break;
				case "applovin":
					values.put(TAG_ADS_PUBLISHER_ID, "");
					values.put(TAG_ADS_BANNER_ID, Callback.applovinBannerAdID);
					values.put(TAG_ADS_INTER_ID, Callback.applovinInterstitialAdID);
					values.put(TAG_ADS_NATIVE_ID, Callback.applovinNativeAdID);
					values.put(TAG_ADS_OPEN_ID, Callback.applovinOpenAdID);
					break;
				case "ironsource":
					values.put(TAG_ADS_PUBLISHER_ID, Callback.ironsourceAppKey);
					values.put(TAG_ADS_BANNER_ID, "");
					values.put(TAG_ADS_INTER_ID, "");
					values.put(TAG_ADS_NATIVE_ID, "");
					values.put(TAG_ADS_OPEN_ID, "");
					break;
				case "meta":
					values.put(TAG_ADS_PUBLISHER_ID, "");
					values.put(TAG_ADS_BANNER_ID, Callback.mataBannerAdID);
					values.put(TAG_ADS_INTER_ID, Callback.mataInterstitialAdID);
					values.put(TAG_ADS_NATIVE_ID, Callback.mataNativeAdID);
					values.put(TAG_ADS_OPEN_ID, "");
					break;
				case "yandex":
					values.put(TAG_ADS_PUBLISHER_ID, "");
					values.put(TAG_ADS_BANNER_ID, Callback.yandexBannerAdID);
					values.put(TAG_ADS_INTER_ID, Callback.yandexInterstitialAdID);
					values.put(TAG_ADS_NATIVE_ID, Callback.yandexNativeAdID);
					values.put(TAG_ADS_OPEN_ID, Callback.yandexOpenAdID);
					break;
				case "wortise":
					values.put(TAG_ADS_PUBLISHER_ID, Callback.wortiseAppID);
					values.put(TAG_ADS_BANNER_ID, Callback.wortiseBannerAdID);
					values.put(TAG_ADS_INTER_ID, Callback.wortiseInterstitialAdID);
					values.put(TAG_ADS_NATIVE_ID, Callback.wortiseNativeAdID);
					values.put(TAG_ADS_OPEN_ID, Callback.wortiseOpenAdID);
					break;
			}
			// The open-ad flag is written to the start column, which getAbout reads back into
			// isOpenAd.
			values.put(TAG_ADS_IS_START, String.valueOf(Callback.isOpenAd));
			values.put(TAG_ADS_IS_BANNER_HOME, String.valueOf(Callback.isBannerAdHome));
			values.put(TAG_ADS_IS_BANNER_DETAILS, String.valueOf(Callback.isBannerAdPostDetails));
			values.put(TAG_ADS_IS_BANNER_CATEGORY, String.valueOf(Callback.isBannerAdCatDetails));
			values.put(TAG_ADS_IS_BANNER_SEARCH, String.valueOf(Callback.isBannerAdSearch));
			values.put(TAG_ADS_IS_INTERS, String.valueOf(Callback.isInterAd));
			values.put(TAG_ADS_IS_NATIVE_POST, String.valueOf(Callback.isNativeAdPost));
			values.put(TAG_ADS_IS_NATIVE_CAT, String.valueOf(Callback.isNativeAdCat));

			// The single settings row is written only after every column has been filled. An
			// exception in any step before this means no row is inserted.
			db.insert(TABLE_ABOUT, null, values);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true after copying the stored row into Callback's static fields. With no row it
	 * returns false and leaves Callback unchanged, so callers can tell whether saved settings were
	 * restored.
	 */
	public Boolean getAbout() {
		Cursor cursor = db.query(TABLE_ABOUT, columns_about, null, null, null, null, null);

		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();

			for (int i = 0; i < cursor.getCount(); i++) {
				String email = cursor.getString(cursor.getColumnIndex(TAG_ABOUT_EMAIL));
				String author = cursor.getString(cursor.getColumnIndex(TAG_ABOUT_AUTHOR));
				String contact = cursor.getString(cursor.getColumnIndex(TAG_ABOUT_CONTACT));
				String website = cursor.getString(cursor.getColumnIndex(TAG_ABOUT_WEBSITE));
				String appDesc = cursor.getString(cursor.getColumnIndex(TAG_ABOUT_DESC));
				String developedBY = cursor.getString(cursor.getColumnIndex(TAG_ABOUT_DEVELOPED));
				String moreApps = cursor.getString(cursor.getColumnIndex(TAG_ABOUT_MORE_APP));
				// Callback.itemAbout is replaced with a new object built from the seven stored
				// text columns.
				Callback.itemAbout = new ItemAbout(email, author, contact, website, appDesc, developedBY, moreApps);

				Callback.isRTL= Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ABOUT_IS_RTL)));
				Callback.isScreenshot= Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ABOUT_IS_SCREEN)));
				Callback.isGoogleLogin= Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ABOUT_IS_GOOGLE)));
				Callback.isLogin= Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ABOUT_IS_LOGIN)));
				Callback.isAdsStatus = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_STATUS)));
				// The network name is restored before the switch below, so later code sees the
				// same network whose ids are loaded.
				Callback.adNetwork = cursor.getString(cursor.getColumnIndex(TAG_ADS_NETWORK));
				// Only the stored network's id fields are assigned. Fields for other networks keep
				// whatever values Callback already held. A startapp row, for example, restores
				// only startappAppID, because addtoAbout stored empty text in its other id
				// columns.
				switch (cursor.getString(cursor.getColumnIndex(TAG_ADS_NETWORK))) {
					case "admob":
						Callback.admobPublisherID = cursor.getString(cursor.getColumnIndex(TAG_ADS_PUBLISHER_ID));
						Callback.admobBannerAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_BANNER_ID));
						Callback.admobInterstitialAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_INTER_ID));
						Callback.admobNativeAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_NATIVE_ID));
						Callback.admobOpenAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_OPEN_ID));
						break;
					case "startapp":
						Callback.startappAppID = cursor.getString(cursor.getColumnIndex(TAG_ADS_PUBLISHER_ID));
						break;
					case "unity":
						Callback.unityGameID = cursor.getString(cursor.getColumnIndex(TAG_ADS_PUBLISHER_ID));
						Callback.unityBannerAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_BANNER_ID));
						Callback.unityInterstitialAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_INTER_ID));
						break;
					case "applovin":
						Callback.applovinBannerAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_BANNER_ID));
						Callback.applovinInterstitialAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_INTER_ID));
						Callback.applovinNativeAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_NATIVE_ID));
						Callback.applovinOpenAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_OPEN_ID));
						break;
					case "ironsource":
						Callback.ironsourceAppKey = cursor.getString(cursor.getColumnIndex(TAG_ADS_PUBLISHER_ID));
						break;
					case "meta":
						Callback.mataBannerAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_BANNER_ID));
						Callback.mataInterstitialAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_INTER_ID));
						Callback.mataNativeAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_NATIVE_ID));
						break;
					case "yandex":
						Callback.yandexBannerAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_BANNER_ID));
						Callback.yandexInterstitialAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_INTER_ID));
						Callback.yandexNativeAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_NATIVE_ID));
						Callback.yandexOpenAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_OPEN_ID));
						break;
					case "wortise":
						Callback.wortiseAppID = cursor.getString(cursor.getColumnIndex(TAG_ADS_PUBLISHER_ID));
						Callback.wortiseBannerAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_BANNER_ID));
						Callback.wortiseInterstitialAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_INTER_ID));
						Callback.wortiseNativeAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_NATIVE_ID));
						Callback.wortiseOpenAdID = cursor.getString(cursor.getColumnIndex(TAG_ADS_OPEN_ID));
						break;
				}
				// These placement flags are restored for every network, outside the switch, and
				// read back the values addtoAbout wrote from the matching Callback fields.
				Callback.isOpenAd = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_START)));
				Callback.isBannerAdHome = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_BANNER_HOME)));
				Callback.isBannerAdPostDetails = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_BANNER_DETAILS)));
				Callback.isBannerAdCatDetails = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_BANNER_CATEGORY)));
				Callback.isBannerAdSearch = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_BANNER_SEARCH)));
				Callback.isInterAd = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_INTERS)));
				Callback.isNativeAdPost = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_NATIVE_POST)));
				Callback.isNativeAdCat = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(TAG_ADS_IS_NATIVE_CAT)));
			}
			// The cursor is closed before returning true, so no cursor stays open whichever branch
			// is taken.
			cursor.close();
			return true;
		} else {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	@Override
	public synchronized void close() {
		if (db != null) {
			db.close();
			super.close();
		}
	}
}
