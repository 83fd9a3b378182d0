package lantevik.ringtone.item;

/**
 * A downloaded ringtone: its id, title and where it was fetched from.
 */
public class ItemDownload {

    private final String id;
    private final String title;
    private final String url;

    public ItemDownload(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
