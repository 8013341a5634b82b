/*
 * Wraps the default SharedPreferences as typed properties, with one key per property. Each
 * property takes the stored value, or its default, when the helper is built. Every setter writes
 * through the editor with apply and then updates the backing field, so reads on the same instance
 * see the new value at once. A helper built earlier keeps its own snapshot and does not see writes
 * made through another instance.
 */
package com.jalnerix.mangalife.app

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class PreferenceHelper(context: Context) {
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Values are read once on creation and cached; setters persist and update the cache.
    var uudId: String? = pref.getString("uuid", "")
        set(value) {
            // Passing null removes the "uuid" key through the editor, and the cached field then
            // holds null as well.
            pref.edit().putString("uuid", value).apply()
            field = value
        }

    fun hasValidUUID(): Boolean {
        // Both null and the empty default count as having no UUID, so this returns false until
        // some non-empty value is set.
        return !uudId.isNullOrEmpty()
    }

    var isNotificationEnabled: Boolean = pref.getBoolean("is_notification_enabled", true)
        set(value) {
            pref.edit().putBoolean("is_notification_enabled", value).apply()
            field = value
        }

    var isUploadEnabled: Boolean = pref.getBoolean("is_upload_enabled", true)
        set(value) {
            pref.edit().putBoolean("is_upload_enabled", value).apply()
            field = value
        }

    var uploadAlways: Boolean = pref.getBoolean("upload_always", false)
        set(value) {
            pref.edit().putBoolean("upload_always", value).apply()
            field = value
        }

    var isFirstLaunch: Boolean = pref.getBoolean("is_first_launch", true)
        set(value) {
            pref.edit().putBoolean("is_first_launch", value).apply()
            field = value
        }

    var lastReleaseUpdate: Int = pref.getInt("last_release_update", 0)
        set(value) {
            pref.edit().putInt("last_release_update", value).apply()
            field = value
        }

    var lastSequelProcess: Int = pref.getInt("last_sequel_process", 0)
        set(value) {
            pref.edit().putInt("last_sequel_process", value).apply()
            field = value
        }

    var isSequelClosed: Boolean = pref.getBoolean("is_sequel_closed", false)
        set(value) {
            pref.edit().putBoolean("is_sequel_closed", value).apply()
            field = value
        }

    /**
     * This flag is read only from the "is_keyword_initialized_v3" key, so it starts false until
     * that exact key is written.
     */
    var isKeywordInitialized: Boolean = pref.getBoolean("is_keyword_initialized_v3", false)
        set(value) {
            pref.edit().putBoolean("is_keyword_initialized_v3", value).apply()
            field = value
        }

    var isBoardingOpened: Boolean = pref.getBoolean("is_boarding_opened", false)
        set(value) {
            pref.edit().putBoolean("is_boarding_opened", value).apply()
            field = value
        }

    var orderOfFavoriteList: Boolean = pref.getBoolean("order_of_favorite_list", true)
        set(value) {
            pref.edit().putBoolean("order_of_favorite_list", value).apply()
            field = value
        }

    /**
     * When the key is absent this reads -1.
     */
    var calendarId: Long = pref.getLong("calendar_id", -1L)
        set(value) {
            pref.edit().putLong("calendar_id", value).apply()
            field = value
        }

    var isCalendarSyncEnabled: Boolean = pref.getBoolean("is_calendar_sync_enabled", true)
        set(value) {
            pref.edit().putBoolean("is_calendar_sync_enabled", value).apply()
            field = value
        }

    /**
     * The property is nullable because getStringSet returns a nullable set. When the key is absent
     * it reads as an empty set, and assigning null removes the key.
     */
    var relatedItemsIsbn: Set<String>? = pref.getStringSet("related_items_isbn", emptySet())
        set(value) {
            pref.edit().putStringSet("related_items_isbn", value).apply()
            field = value
        }

    var relatedItemsIsbnOld: Set<String>? = pref.getStringSet("related_items_isbn_old", emptySet())
        set(value) {
            pref.edit().putStringSet("related_items_isbn_old", value).apply()
            field = value
        }

    /**
     * Stored as an Int under the "related_items_timestamp_int" key; when that key is absent it
     * reads -1.
     */
    var relatedItemsTimestamp: Int = pref.getInt("related_items_timestamp_int", -1)
        set(value) {
            pref.edit().putInt("related_items_timestamp_int", value).apply()
            field = value
        }

    /**
     * The same storage pattern as the related ISBN sets: a string set under its own key, empty
     * when nothing is stored.
     */
    var filteredPublisherList: Set<String>? = pref.getStringSet("filtered_publisher_list", emptySet())
        set(value) {
            pref.edit().putStringSet("filtered_publisher_list", value).apply()
            field = value
        }

    /**
     * This value is 0 until a date has been stored.
     */
    var lastCleanupDate: Int = pref.getInt("last_clean_up_date", 0)
        set(value) {
            pref.edit().putInt("last_clean_up_date", value).apply()
            field = value
        }

    /**
     * Unlike most of the false-by-default flags, this one reads true when nothing is stored.
     */
    var isWelcomeFinished: Boolean = pref.getBoolean("is_welcome_finished", true)
        set(value) {
            pref.edit().putBoolean("is_welcome_finished", value).apply()
            field = value
        }

    /**
     * This flag also reads true when its key is absent.
     */
    var isRestartWorkerV1: Boolean = pref.getBoolean("is_restart_worker_v1", true)
        set(value) {
            pref.edit().putBoolean("is_restart_worker_v1", value).apply()
            field = value
        }

    /**
     * This value is 0 until a value has been stored.
     */
    var lastNotification: Int = pref.getInt("last_notification", 0)
        set(value) {
            pref.edit().putInt("last_notification", value).apply()
            field = value
        }
}
