package lantevik.ringtone.item;

/**
 * One home banner: bid, banner_title, banner_info and banner_image of the get_home slider.
 * Nothing reads the banner id, so it is not kept.
 */
public class ItemHomeSlider {

    private final String title;
    private final String desc;
    private final String image;

    public ItemHomeSlider(String id, String title, String desc, String image) {
        this.title = title;
        this.desc = desc;
        this.image = image;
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
