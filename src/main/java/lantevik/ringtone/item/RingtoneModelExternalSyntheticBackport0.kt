/*
 * Declares an empty class that has no members or behavior.
 */
package lantevik.ringtone.item

class RingtoneModelExternalSyntheticBackport0 {
}
