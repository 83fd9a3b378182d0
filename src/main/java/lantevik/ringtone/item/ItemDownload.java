package lantevik.ringtone.item;

/**
 * An entry of Callback.arrayList_play_rc; nothing reads its members.
 */
public class ItemDownload {
}
