/*
 * Shows one comic's details. It reads id and isbn from the navigation arguments, asks the shared
 * repository for a live item, and rebinds the layout each time that item changes. The click
 * handlers read the latest value held by the live item rather than a captured copy, so taps before
 * the first load do nothing. The favorite button builds a calendar helper only when sync is on and
 * a positive calendar id is stored, then passes the item to the view model. The enter transition
 * is held back until the view's first pre-draw.
 */
package com.jalnerix.mangalife.app.ui.comic

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.android.material.transition.MaterialContainerTransform
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ComicFragmentBinding

/**
 * コミック詳細フラグメント
 */
class ComicFragment : Fragment() {

    companion object {
        fun newInstance() = ComicFragment()
    }

    /**
     * This is lazy because requireActivity() works only after the fragment is attached. The
     * provider keys the instance to this fragment, so it outlives configuration changes.
     */
    private val viewModel: ComicViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(ComicViewModel::class.java)
    }

    private lateinit var binding: ComicFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // アニメーション設定
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.fragment_nav_host
            duration = 300L
            scrimColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through DataBindingUtil lets getBinding return this same binding from the root
        // view later on.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.comic_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ポストポーンを使用してアニメーションを開始するまで遅延します。
        postponeEnterTransition()
        // トランジションの開始位置からあらかじめデータバインドし
        // Fragmentの状態にあった正しい画像をアニメーションに使用します。
        // (これはアニメーションが実行される前に実行のこと！)
        view?.doOnPreDraw {
            // 遷移をキックオフします。Fragmentのコンテンツがこの時点で
            // プレースホルダーをデータバインドとレイアウトによってリプレースしているはずです。
            startPostponedEnterTransition()
        }

        // Looks up the binding made in onCreateView from the root view. The cast relies on
        // onCreateView having returned a non-null root.
        val bindingObject = DataBindingUtil.getBinding<ComicFragmentBinding>(view as View)

        // Seafeの機能で引数を取得しIDを知る
        val args by navArgs<ComicFragmentArgs>()
        // Both values arrive as strings that default to "-1". toLong throws NumberFormatException
        // for non-numeric text, so only digit strings, with an optional minus sign, get past the
        // repository call.
        val id = args.id
        val isbn = args.isbn
        Log.d("ComicFragment", "id = $id , ISBN = $isbn")

        val itemLive = viewModel.repository.getItemDetail(id.toLong(), isbn.toLong())

        // データ変更時に画面更新
        itemLive.observe(viewLifecycleOwner, Observer {
            bindingObject?.comic = it
        })

        // Amazonボタンを押したときの処理
        bindingObject?.btnComicAmazon?.setOnClickListener {
            val item: Comic? = itemLive.value
            // The URL opens only when the item, its detail and the URL are all present and the URL
            // text is not empty.
            item?.detail?.amazonUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // ブラウザで開く
                    openByBrowser(url)
                }
            }
        }

        // 楽天ボタンを押したときの処理
        bindingObject?.btnComicRakuten?.setOnClickListener {
            val item: Comic? = itemLive.value
            item?.detail?.rakutenUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // ブラウザで開く
                    openByBrowser(url)
                }
            }
        }

        // お気に入りボタンを押したときの処理
        bindingObject?.fabComicFavorite?.setOnClickListener {
            val item: Comic? = itemLive.value
            item?.let {
                val helper = PreferenceHelper(requireContext())
                var calendarHelper: CalendarHelper? = null
                // Sync needs both the setting turned on and a stored calendar id above 0.
                // Otherwise null is passed and the view model gets no helper.
                if (helper.isCalendarSyncEnabled && helper.calendarId > 0) {
                    val contentResolver = requireActivity().contentResolver
                    calendarHelper = CalendarHelper(
                        contentResolver = contentResolver,
                        calendarId = helper.calendarId
                    )
                }
                viewModel.selectItem(it, calendarHelper)
            }
        }

        // サンプルイラスト押したときの処理
        bindingObject?.ivComicLeft?.setOnClickListener {
            val item: Comic? = itemLive.value
            // Each sample image maps to the sample list by position: left is index 0, center is 1
            // and right is 2. The size checks skip taps when that sample is missing, so a list of
            // 2 ignores the right image.
            item?.sample?.let {
                if (it.isNotEmpty()) {
                    val url = it[0].amazonUrl
                    openByBrowser(url)
                }
            }
        }
        bindingObject?.ivComicCenter?.setOnClickListener {
            val item: Comic? = itemLive.value
            item?.sample?.let {
                if (it.size > 1) {
                    val url = it[1].amazonUrl
                    openByBrowser(url)
                }
            }
        }
        bindingObject?.ivComicRight?.setOnClickListener {
            val item: Comic? = itemLive.value
            item?.sample?.let {
                if (it.size > 2) {
                    val url = it[2].amazonUrl
                    openByBrowser(url)
                }
            }
        }

    }

    /**
     * ブラウザで指定のURLを開く
     */
    private fun openByBrowser(url: String) {
        // Uri.parse does not validate the text. startActivity throws ActivityNotFoundException
        // when no app can handle the view intent.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

}
