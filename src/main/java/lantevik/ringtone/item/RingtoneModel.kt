/*
 * Holds one ringtone's catalogue data as plain values, with counts and ratings kept as strings;
 * downloadedPath defaults to null and played to "0" when omitted.
 */
package lantevik.ringtone.item

data class RingtoneModel (

    val catId: String,
    val categoryName: String,
    val id: String,
    val isFavorite: Boolean,
    val rateAvg: String,
    val ringtoneTitle: String,
    val ringtoneUrl: String,
    val totalDownload: String,
    val totalRate: String,
    val totalViews: String,
    val userId: String,
    val isHype: String,
    val playTime: String,
    val downloadedPath: String? = null,
    val timeStamp: String,
    val played: String = "0"

)
