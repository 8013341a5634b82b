/*
 * Hosts the app's single navigation graph and keeps the bottom bar, options menu, search field and
 * screen-view analytics in step with the current destination. onCreate wires a custom fragment
 * navigator and the toolbar, then runs settings() for one-time setup (device id, keyword database,
 * notification channel, daily alarm work), and may send the user to the welcome flow. Two dialog
 * view models report filter choices back here, and the chosen publishers are written to
 * preferences and to the shared Repository. Every destination change also rechecks the
 * notification preference against a cached value, so the AlarmWorker job is started or cancelled
 * once the user leaves the settings screen.
 */
package com.jalnerix.mangalife.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialSharedAxis
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalnerix.mangalife.app.databinding.MainActivityBinding
import com.jalnerix.mangalife.app.dialog.FilterDialogViewModel
import com.jalnerix.mangalife.app.dialog.FilterListDialogViewModel
import com.jalnerix.mangalife.app.worker.AlarmWorker
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {
  private val TAG = MainActivity::class.toString()
  /**
   * Read by onPrepareOptionsMenu; only the destination listener changes it, and it then calls
   * invalidateOptionsMenu().
   */
  private var isMenuVisible = true
  /**
   * Bottom margin of the nav host as laid out, captured in setupNavController and restored
   * whenever the bottom bar is shown again.
   */
  var defaultFragmentMargin = 0f
    private set
  private val filterListViewModel: FilterListDialogViewModel by viewModels()
  private val filterItemViewModel: FilterDialogViewModel by viewModels()
  private lateinit var navController: NavController
  private val workManager = WorkManager.getInstance(this)
  /**
   * Last notification setting acted on; changeSettings compares the stored preference with it so
   * work is only restarted or cancelled when the value actually flips.
   */
  private var isNotificationEnabledOld = true
  private lateinit var firebaseAnalytics: FirebaseAnalytics
  lateinit var binding: MainActivityBinding
  lateinit var badgeManager: BadgeManager

  override fun onCreate(savedInstanceState: Bundle?) {
    window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    super.onCreate(savedInstanceState)

    binding = MainActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val navFragment =
      supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
    navController = navFragment.findNavController()
    // The graph's destinations run through CustomFragmentNavigator. It also takes the place of
    // "fragment", whose FragmentNavigator rejects fragments it did not add to the same manager.
    val customNavigator =
      CustomFragmentNavigator(this, navFragment.childFragmentManager, R.id.fragment_nav_host)
    // Navigators must be registered before setGraph, because inflating the graph looks each
    // destination's navigator up by name.
    navController.navigatorProvider.addNavigator(customNavigator)
    navController.navigatorProvider.addNavigator("fragment", customNavigator)
    // Back runs through the NavController, so the navigator pops its own entries and the
    // destination listener hears of it.
    (navController as NavHostController).setOnBackPressedDispatcher(onBackPressedDispatcher)
    (navController as NavHostController).enableOnBackPressed(true)
    navController.setGraph(R.navigation.nav_graph)
    val navView: BottomNavigationView = binding.bottomNav
    navView.setupWithNavController(navController)
    binding.bottomSheetFavorite.visibility = View.GONE

    setSupportActionBar(binding.toolbar)
    val topLevelDestinations =
      setOf(
        R.id.curationFragment,
        R.id.homeFragment,
        R.id.releaseFragment,
        R.id.favoriteFragment
      )
    val appBarConfiguration =
      AppBarConfiguration.Builder(topLevelDestinations)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()
    // The four top-level destinations show no Up arrow; any other destination shows one, and Up
    // goes through navController.navigateUp().
    setupActionBarWithNavController(navController, appBarConfiguration)

    badgeManager = BadgeManager(this)

    // Runs when the publisher list dialog reports a result; a false result leaves preferences and
    // the repository untouched.
    filterListViewModel.result.observe(this) { state ->
      if (state) {
        val publisherFilterList =
          filterListViewModel.filteredPublisherList.value?.toList()
        // Unselected items are the ones stored as filtered: with A selected and B, C unselected,
        // the set becomes {B, C}.
        val checkedPublisherList =
          publisherFilterList?.filter { !it.isSelected }?.map { it.name }?.toSet()
        checkedPublisherList?.let {
          PreferenceHelper(this).filteredPublisherList = it
          val repository = Repository.getInstance(this)
          repository.publisherFilterList.value = publisherFilterList
          repository.filteredPublisherList.value = checkedPublisherList.toList()
        }
      }
    }

    // Adds the single publisher chosen in the filter dialog to the stored set, skipping it if it
    // is already there, and marks it unselected in the repository list.
    filterItemViewModel.result.observe(this) { state ->
      if (state) {
        filterItemViewModel.filteredPublisher.value?.let { publisherName ->
          val publishers = PreferenceHelper(this).filteredPublisherList?.toMutableList()!!
          if (!publishers.contains(publisherName)) {
            publishers.add(publisherName.toString())
          }
          PreferenceHelper(this).filteredPublisherList = publishers.toSet()
          val repository = Repository.getInstance(this)
          val publisher = repository.publisherFilterList.value
            ?.find { it.name == filterItemViewModel.filteredPublisher.value }
          publisher?.apply { isSelected = false }
          // Assigns the list back after its item was changed in place, so the new isSelected state
          // is set as the value again.
          repository.publisherFilterList.value = repository.publisherFilterList.value
          repository.filteredPublisherList.value = publishers.toList()
        }
      }
    }

    // Read before settings(), because setNotification inside it sets isFirstLaunch to false.
    val isFirstLaunch = PreferenceHelper(this).isFirstLaunch

    // Obtain the Firebase Analytics instance.
    firebaseAnalytics = Firebase.analytics

    settings()

    // 初回起動時（インストール時）のみ
    if (isFirstLaunch) {
      PreferenceHelper(this).isWelcomeFinished = false
    }

    // ガイドを開くかどうかの設定
    if (!PreferenceHelper(this).isWelcomeFinished) {
      // 初期設定中は操作させない
      navController.popBackStack()
      navController.navigate(R.id.action_global_welcomeFragment)
    }
  }

  override fun onStart() {
    (application as MainApp).firebaseRepository.setCurrentUser()
    super.onStart()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_main, menu)
    return true
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    super.onPrepareOptionsMenu(menu)
    // Hides the items where the flag is false. The destination listener updates this flag and then
    // calls invalidateOptionsMenu().
    menu.setGroupVisible(Menu.NONE, isMenuVisible)
    // Returning false when the flag is off also keeps the menu from being shown.
    return isMenuVisible
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // ひとつ上の階層のフラグメントを取得
    val fragment =
      supportFragmentManager.findFragmentById(R.id.fragment_nav_host)?.childFragmentManager?.fragments?.first()
    fragment?.exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
      duration = 300
    }
    fragment?.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
      duration = 300
    }
    // The menu item is handled by navigating to the destination whose id matches it; only when
    // that fails does the default handling run.
    return NavigationUI.onNavDestinationSelected(item, navController) ||
        super.onOptionsItemSelected(item)
  }

  override fun onSupportNavigateUp(): Boolean {
    return navController.navigateUp()
  }

  /**
   * Order matters: setupNavController must run before the welcome navigation in onCreate so that
   * the destination listener sees that change, and setNotificationChannel runs before
   * setNotification starts any alarm work.
   */
  private fun settings() {
    setupNavController()
    setUUID()
    initKeywordDB()
    val firebaseRepository = (application as MainApp).firebaseRepository
    firebaseRepository.setup(this)
    setNotificationChannel()
    setNotification()
  }

  private fun setUUID() {
    val preferenceHelper = PreferenceHelper(this)
    // A new random id is written only when none valid is stored, so the same id is kept across
    // launches.
    if (!preferenceHelper.hasValidUUID()) {
      preferenceHelper.uudId = UUID.randomUUID().toString()
    }
  }

  private fun setNotificationChannel() {
    // Notification channels exist only from API 26; creating a channel again with the same id
    // keeps the channel rather than adding a second one.
    if (android.os.Build.VERSION.SDK_INT >= 26) {
      // 通知チャンネルの設定
      val channelId = getString(R.string.default_notification_channel_id)
      val channelName = getString(R.string.default_notification_channel_name)
      val notificationChannel = NotificationChannel(
        channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT
      )
      notificationChannel.description = getString(R.string.default_notification_channel_description)
      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(notificationChannel)
      Log.d(TAG, "Channel setting done")
    }
  }

  private fun initKeywordDB() {
    // キーワードデータベースの初期化
    val preferenceHelper = PreferenceHelper(this)
    if (!preferenceHelper.isKeywordInitialized) {
      Log.d(TAG, "run init keyword DB")
      val repository = Repository.getInstance(this)
      // The flag is set only when the result is true, so a false or null result means the
      // initialization runs again on the next launch.
      repository.initKeywordDB().observe(this, { result ->
        run {
          if (result == true) {
            preferenceHelper.isKeywordInitialized = true
          }
          Log.d(TAG, "init keyword DB finished")
        }
      })
    }
  }

  private fun setupNavController() {
    val marginLayoutParam =
      binding.fragmentNavHost.layoutParams as ViewGroup.MarginLayoutParams
    // Captured before the listener first sets the margin, so it holds the layout's own value.
    defaultFragmentMargin = marginLayoutParam.bottomMargin.toFloat()

    val navView = binding.bottomNav
    // Drops the bar's window-inset handling and padding so its size stays as laid out.
    navView.setOnApplyWindowInsetsListener(null)
    navView.setPadding(0, 0, 0, 0)

    // ナビゲーションが変更されたときの処理
    navController.addOnDestinationChangedListener { _, destination, _ ->

      // ナビゲーションバーを表示するか
      if (destination.id == R.id.homeFragment
        || destination.id == R.id.releaseFragment
        || destination.id == R.id.favoriteFragment
        || destination.id == R.id.recommendFragment
        || destination.id == R.id.publisherFilterListDialog
        || destination.id == R.id.publisherFilterDialog
        || destination.id == R.id.curationFragment
      ) {
        if (navView.visibility != View.VISIBLE) {
          navView.visibility = View.VISIBLE
          // Slides the bar up from one bar-height below into place over 300 ms; fillAfter keeps it
          // at the end position.
          val animation = TranslateAnimation(
            0.0f,
            0.0f,
            navView.height.toFloat(),
            0.0f
          ).apply {
            duration = 300
            fillAfter = true
          }
          navView.startAnimation(animation)
        }
        // 画面のマージンを設定
        val params =
          binding.fragmentNavHost.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = defaultFragmentMargin.toInt()
      } else {
        // The slide-down animation is started and the bar is set GONE right away; the nav host
        // margin drops to 0 so the content fills the space.
        if (navView.visibility == View.VISIBLE) {
          val animation = TranslateAnimation(
            0.0f,
            0.0f,
            0.0f,
            navView.height.toFloat()
          ).apply {
            duration = 300
            fillAfter = true
          }
          navView.startAnimation(animation)
          navView.visibility = View.GONE
        }
        // 画面のマージンを設定
        val params =
          binding.fragmentNavHost.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = 0
      }

      // The listed destinations show no options menu; every other one does.
      isMenuVisible = when (destination.id) {
        R.id.settingsFragment,
        R.id.requestFragment,
        R.id.boardingFragment,
        R.id.questionFragment,
        R.id.searchFragment,
        R.id.comicFragment,
        R.id.comicListFragment,
        R.id.relatedItemsFragment,
        R.id.slideshowFragment,
        R.id.comicSeriesFragment,
        R.id.comicSlideFragment,
        R.id.comicSeriesSlideFragment,
        R.id.welcomeFragment,
        R.id.profileFragment -> false
        else -> true
      }
      invalidateOptionsMenu()

      // Off the search screen the search field is hidden and the soft keyboard is closed for
      // whichever view has focus.
      if (destination.id == R.id.searchFragment) {
        binding.etSearchKeyword.visibility = View.VISIBLE
      } else {
        val imm =
          getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        binding.etSearchKeyword.visibility = View.GONE
      }

      // 設定画面ではない場合は設定をロード
      if (destination.id != R.id.settingsFragment) {
        changeSettings()
      }

      if (destination is FragmentNavigator.Destination) {
        // Uses the simple class name, so "a.b.HomeFragment" is logged as "HomeFragment" for both
        // the screen name and the screen class.
        val screenName = destination.className.split(".").last()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
          param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
          param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        }
      }
    }
  }

  /**
   * Logs the same screen_view event as the destination listener, but with a name supplied by the
   * caller.
   */
  fun reportScreenView(screenName: String) {
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
      param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
      param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
    }
  }

  @Throws(IOException::class)
  private fun backupDBtoExternal(): Boolean {
    val src = getDatabasePath("mangalife.db")
    val path = "${getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/mangalife.db"
    val dst = File(path)
    src.copyTo(dst, overwrite = true)
    Log.d("MainActivity", path)
    Toast.makeText(this, path, Toast.LENGTH_LONG).show()
    return true
  }

  private fun setNotification() {
    val application = application
    val preferenceHelper = PreferenceHelper(application)
    isNotificationEnabledOld = preferenceHelper.isNotificationEnabled

    // 初回起動時（インストール時）のみ
    if (preferenceHelper.isFirstLaunch) {
      // On first launch alarm work is started with the default delay; if lastNotification is still
      // 0 the block below cancels it and enqueues it again.
      if (preferenceHelper.isNotificationEnabled) {
        setAlarmService()
      }
      preferenceHelper.isFirstLaunch = false
      Log.d("MainActivity", "this is first launch")
    }

    if (isNotificationEnabledOld) {
      // A value of 0 or less means no alarm was ever scheduled: it is set to 1 and work is
      // enqueued with the normal delay until tomorrow.
      if (preferenceHelper.lastNotification <= 0) {
        // 初回セット
        preferenceHelper.lastNotification = 1
        setAlarmService()
        Log.d("MainActivity", "${preferenceHelper.lastNotification}")
      } else {
        val jobs = workManager.getWorkInfosByTag(AlarmWorker.WORKER_TAG)
        // Each get() waits for the WorkManager query to finish.
        val numJobs = jobs.get().size
        val validJobs =
          jobs.get().filter { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
                  .size
        Log.d("MainActivity", "number of jobs: $numJobs | valid: $validJobs")
        // Exactly one enqueued or running job is expected; with 0 or with 2 or more, every tagged
        // job is cancelled and a single one is enqueued to run at once.
        if (validJobs != 1) {
          Log.d("MainActivity", "restart job")
          setAlarmService(true)
        }
      }
    }
    Log.d("MainActivity", "setNotification")
  }

  private fun changeSettings() {
    val preferenceHelper = PreferenceHelper(application)
    Log.d("MainActivity", "notification - ${preferenceHelper.isNotificationEnabled}")
    // Nothing happens unless the stored value differs from the cached one; enabling starts the job
    // immediately and disabling cancels every tagged job.
    if (preferenceHelper.isNotificationEnabled != isNotificationEnabledOld) {
      if (preferenceHelper.isNotificationEnabled) {
        setAlarmService(true)
      } else {
        cancelAlarmService()
      }
      isNotificationEnabledOld = preferenceHelper.isNotificationEnabled
      Log.d("MainActivity", "changeNotification")
    }
  }

  /**
   * アラームを開始する
   * @param runImmediately true: 即時に実行, false(default): 次回の配信時間まで待機
   */
  private fun setAlarmService(runImmediately: Boolean = false) {
    // Cancelling first means each call leaves one freshly enqueued request under the tag.
    cancelAlarmService()
    // Util.delayUntilTomorrow() is divided by 1000 and used as seconds: 3,600,000 becomes 3600 s,
    // and the log below shows that as 1.0 hours.
    val delay = if (runImmediately) 0L else Util.delayUntilTomorrow() / 1000
    Log.d("MainActivity", "delay = $delay [s] (${delay / 3600.0})")
    val workRequest = OneTimeWorkRequest.Builder(AlarmWorker::class.java)
      .setInitialDelay(delay, TimeUnit.SECONDS)
      .addTag(AlarmWorker.WORKER_TAG)
      .build()
    workManager.enqueue(workRequest)
    Log.d("MainActivity", "start alarm start job")
  }

  private fun cancelAlarmService() {
    // Cancels every request carrying the worker tag, whether it is enqueued or running.
    workManager.cancelAllWorkByTag(AlarmWorker.WORKER_TAG)
    Log.d("MainActivity", "cancel alarm")
  }

}
