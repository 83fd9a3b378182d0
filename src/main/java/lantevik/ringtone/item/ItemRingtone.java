/*
 * Holds one ringtone as returned by the list calls; most fields are fixed at construction, while
 * the rating total, the average and the user's own rating and message can be changed afterwards.
 */
package lantevik.ringtone.item;

/**
 * A ringtone as the list calls return it. Counts and ratings stay strings, as the server sends
 * them; the user's own rating and message start empty until a review sets them.
 */
public class ItemRingtone {

    private final String id;
    private final String title;
    private final String ringtoneURL;
    private final String userID;
    private final String catID;
    private final String categoryName;
    /**
     * Non-final so a finished review can update the shown values in place; FragmentLatest sets
     * averageRating from the review dialog's result and then redraws that row.
     */
    private String totalRate;
    private String averageRating;
    private final String totalViews;
    private final String totalDownload;
    private final boolean isFavourite;
    private final String active;
    private final String status;
    /**
     * Starting at "" rather than null means ReviewDialog.showDialog always receives a string, even
     * for a ringtone the user never rated.
     */
    private String userRating = "";
    private String userMessage = "";

    /**
     * Thirteen parameters, twelve of them Strings in a fixed order; adjacent strings such as
     * totalViews and totalDownload can be swapped without a compile error.
     */
    public ItemRingtone(String id, String title, String ringtoneURL, String userID, String catID,
                        String categoryName, String totalRate, String averageRating, String totalViews,
                        String totalDownload, boolean isFavourite, String active, String status) {
        this.id = id;
        this.title = title;
        this.ringtoneURL = ringtoneURL;
        this.userID = userID;
        this.catID = catID;
        this.categoryName = categoryName;
        this.totalRate = totalRate;
        this.averageRating = averageRating;
        this.totalViews = totalViews;
        this.totalDownload = totalDownload;
        this.isFavourite = isFavourite;
        this.active = active;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRingtoneURL() {
        return ringtoneURL;
    }

    public String getUserID() {
        return userID;
    }

    public String getCatID() {
        return catID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(String totalRate) {
        this.totalRate = totalRate;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public String getTotalDownload() {
        return totalDownload;
    }

    /**
     * isFavourite is final, so a changed favourite state needs a new ItemRingtone; callers such as
     * RingtoneDownload use this capitalised name.
     */
    public boolean IsFavourite() {
        return isFavourite;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }
}
