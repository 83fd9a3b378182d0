/*
 * Declares an empty class with no members or behavior of its own.
 */
package lantevik.ringtone.activity.kotlinactivities

class HomeDrawerActivityExternalSyntheticApiModelOutline0
