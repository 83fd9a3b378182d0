/*
 * Holds one home section: a fixed id, title, type and ads flag, plus a banner list and a ringtone
 * list that are filled after construction through the setters.
 */
package lantevik.ringtone.item;

import java.util.ArrayList;

/**
 * One home section. The type ("slider", "trending", "latest", "recent", "ads") picks the row
 * layout; a slider section carries banners, the others ringtones.
 */
public class ItemPost {

    private final String id;
    private final String title;
    private final String type;
    private final boolean isAds;
    /**
     * Both lists start empty rather than null, so reading a section whose setter was never called
     * gives an empty list.
     */
    private ArrayList<ItemHomeSlider> arrayListBanner = new ArrayList<>();
    private ArrayList<ItemRingtone> arrayListRingtone = new ArrayList<>();

    public ItemPost(String id, String title, String type, boolean isAds) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.isAds = isAds;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public ArrayList<ItemHomeSlider> getArrayListBanner() {
        return arrayListBanner;
    }

    /**
     * The setter keeps the caller's list object itself, so later changes to that list show through
     * this section.
     */
    public void setArrayListBanner(ArrayList<ItemHomeSlider> arrayListBanner) {
        this.arrayListBanner = arrayListBanner;
    }

    public ArrayList<ItemRingtone> getArrayListRingtone() {
        return arrayListRingtone;
    }

    public void setArrayListRingtone(ArrayList<ItemRingtone> arrayListRingtone) {
        this.arrayListRingtone = arrayListRingtone;
    }
}
