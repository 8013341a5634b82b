/*
 * Tests keyword registration reached through the favourites tab's keyword button. keywordScreen
 * marks keywords as already initialised and stores any given keywords before launch, so the app
 * keeps them as they are and does not rebuild auto keywords over them. It then opens the keyword
 * list and waits until rows are shown. The list is read back as its texts in order: a section
 * header, then each keyword followed by a label of how it was registered. stored() reads the
 * keyword table off the main thread through db, so each assertion can compare the screen with the
 * database.
 */
package com.jalnerix.mangalife.app.jobs

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.jalnerix.mangalife.app.AppHost
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.Keyword.KeywordType.AUTHOR
import com.jalnerix.mangalife.app.Keyword.KeywordType.AUTHOR_USER
import com.jalnerix.mangalife.app.Keyword.KeywordType.INVALID
import com.jalnerix.mangalife.app.Keyword.KeywordType.TITLE
import com.jalnerix.mangalife.app.Keyword.KeywordType.TITLE_USER
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Keyword registration: favourites → keyword button → the auto/user keyword list. */
@RunWith(RobolectricTestRunner::class)
class KeywordJobsTest {
    private fun keywordScreen(vararg stored: Keyword): MainActivity {
        val activity = startOnHome { // keywords kept from an earlier launch, which rebuilt the auto ones once
            PreferenceHelper(ApplicationProvider.getApplicationContext()).isKeywordInitialized = true
            db { it.comicDB.keywordsDao().insertAll(stored.toList()) }
        }
        activity.binding.bottomNav.selectedItemId = R.id.favoriteFragment
        AppHost.waitFor { activity.findViewById<View>(R.id.btn_favorite_keyword) != null }
        activity.findViewById<View>(R.id.btn_favorite_keyword).performClick()
        // Two texts means both section headers are on screen, which holds even when no keyword is
        // stored.
        AppHost.waitFor { nav(activity).currentDestination?.id == R.id.keywordFragment && shown(activity).size >= 2 }
        return activity
    }
    private fun shown(activity: MainActivity) = activity.findViewById<View>(R.id.rv_keyword)?.let { AppHost.texts(it) } ?: emptyList()
    /**
     * row scrolls the list to the row holding text; button picks the add, edit or remove control
     * inside that row.
     */
    private fun tap(activity: MainActivity, text: String, button: Int) =
        row(screen(activity), R.id.rv_keyword, text).findViewById<View>(button).performClick()
    /**
     * Fills the newest dialog's keyword field and returns the dialog, so the caller can press or
     * inspect its buttons.
     */
    private fun type(text: String) = (ShadowDialog.getLatestDialog() as AlertDialog).also {
        it.findViewById<EditText>(R.id.tiet_dialog_key_word)!!.setText(text)
    }
    private fun stored() = db { it.comicDB.keywordsDao().allAsList() }.map { it.type to it.text }

    @Test
    fun keywordsAreAddedEditedAndRemovedUnderTheirSection() {
        val activity = keywordScreen()
        // Adding under the first header stores TITLE_USER and under the second AUTHOR_USER, as the
        // set check after both additions shows.
        tap(activity, "チェックする作品", R.id.ib_header_key_add)
        type("月の庭").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        tap(activity, "チェックする著者", R.id.ib_header_key_add)
        type("山田太郎").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { shown(activity) == listOf("チェックする作品", "月の庭", "ユーザー登録", "チェックする著者", "山田太郎", "ユーザー登録") })
        assertEquals(setOf(TITLE_USER to "月の庭", AUTHOR_USER to "山田太郎"), stored().toSet())

        // Tapping a keyword's text opens the same dialog to edit it; the edited keyword keeps its
        // section and its user type.
        tap(activity, "月の庭", R.id.tv_item_key_word)
        type("月の庭２").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A user keyword is deleted outright, so only the edited title keyword remains in the
        // table.
        tap(activity, "山田太郎", R.id.ib_item_key_remove)
        assertTrue(AppHost.waitFor { shown(activity) == listOf("チェックする作品", "月の庭２", "ユーザー登録", "チェックする著者") })
        assertEquals(listOf(TITLE_USER to "月の庭２"), stored())
    }

    @Test
    fun theFirstStartMakesAutoKeywordsOfThePurchasesAlsoOfATitleThatIsANumber() {
        // A title made only of digits, which still has to become a TITLE keyword.
        val purchased = Comic(1, "86", "山田太郎", "出版社", "レーベル", 240110, "500", 9784900000001, 0, 2, "2024/05/01 10:00:00")
        // isKeywordInitialized is left false here, so this launch builds auto keywords from the
        // stored purchase and then sets the flag, which the wait watches.
        val activity = startOnHome { db { it.comicDB.itemsDao().insertAll(listOf(purchased)) } }
        assertTrue(AppHost.waitFor { PreferenceHelper(activity).isKeywordInitialized })
        assertEquals(setOf(TITLE to "86", AUTHOR to "山田太郎"), stored().toSet())
    }

    @Test
    fun autoKeywordsAreInvalidatedNotDeletedAndADuplicateIsRefused() {
        val activity = keywordScreen(Keyword(0, TITLE, "月の庭"), Keyword(0, AUTHOR, "山田太郎"))
        assertEquals(listOf("チェックする作品", "月の庭", "自動登録", "チェックする著者", "山田太郎", "自動登録"), shown(activity))

        tap(activity, "チェックする作品", R.id.ib_header_key_add)
        val dialog = type("月の　庭") // the same keyword once spaces are dropped
        // The refusal disables the positive button and puts the error text on the input layout.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        assertEquals("このキーワードは登録済みです", dialog.findViewById<TextInputLayout>(R.id.ti_dialog_key_word)!!.error)
        // An empty keyword also keeps the positive button disabled.
        type("")
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        // The id is read before removal to show that removing an auto keyword keeps the same row
        // and only changes its type to INVALID.
        val id = db { it.comicDB.keywordsDao().allAsList() }.first { it.text == "月の庭" }.id
        tap(activity, "月の庭", R.id.ib_item_key_remove)
        // An INVALID keyword is no longer listed, so the title section shows just its header.
        assertTrue(AppHost.waitFor { shown(activity) == listOf("チェックする作品", "チェックする著者", "山田太郎", "自動登録") })
        assertEquals(listOf(Keyword(id, INVALID, "月の庭")), db { it.comicDB.keywordsDao().allAsList() }.filter { it.text == "月の庭" })
    }
}
