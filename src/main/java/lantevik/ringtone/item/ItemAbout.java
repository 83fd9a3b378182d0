/*
 * Immutable holder for the app's about texts; each of the seven fields is set once by the
 * constructor and only read afterwards.
 */
package lantevik.ringtone.item;

/**
 * The app_details texts, in the order LoadAbout and DBHelper.getAbout build them.
 */
public class ItemAbout {

    private final String email;
    private final String author;
    private final String contact;
    private final String website;
    private final String appDesc;
    private final String developedBY;
    private final String moreApps;

    /**
     * All seven parameters are Strings, so callers must keep this exact order; swapping two still
     * compiles and silently puts the wrong text behind a getter.
     */
    public ItemAbout(String email, String author, String contact, String website, String appDesc, String developedBY, String moreApps) {
        this.email = email;
        this.author = author;
        this.contact = contact;
        this.website = website;
        this.appDesc = appDesc;
        this.developedBY = developedBY;
        this.moreApps = moreApps;
    }

    public String getEmail() {
        return email;
    }

    public String getAuthor() {
        return author;
    }

    public String getContact() {
        return contact;
    }

    public String getWebsite() {
        return website;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getDevelopedBY() {
        return developedBY;
    }

    public String getMoreApps() {
        return moreApps;
    }
}
