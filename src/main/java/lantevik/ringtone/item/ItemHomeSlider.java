package lantevik.ringtone.item;

/**
 * One home banner: bid, banner_title, banner_info and banner_image of the get_home slider.
 */
public class ItemHomeSlider {

    private final String id;
    private final String title;
    private final String desc;
    private final String image;

    public ItemHomeSlider(String id, String title, String desc, String image) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
