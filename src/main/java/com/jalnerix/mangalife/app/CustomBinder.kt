/*
 * Data-binding adapters that load images through Glide with disk caching off and set image and
 * checkbox drawables from resource ids. Layouts reach them through the attributes imageUrl,
 * imageUrl1 with imageUrl2, srcCompat and android:button.
 */
package com.jalnerix.mangalife.app

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.checkbox.MaterialCheckBox

@BindingAdapter("imageUrl")
fun imageUrl(imageView: ImageView, url: String?) {
    Glide.with(imageView.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView)
}

/**
 * The placeholder shows while url1 loads, and if url1 fails Glide loads url2 in its place.
 */
@BindingAdapter("imageUrl1", "imageUrl2")
fun imageUrl(imageView: ImageView, url1: String?, url2: String?) {
    Glide.with(imageView.context)
        .load(url1)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .fitCenter()
        .placeholder(R.drawable.image_placeholder)
        .error(Glide.with(imageView.context)
            .load(url2)
            .diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(imageView)
}

@BindingAdapter("srcCompat")
fun srcCompat(imageView: ImageView, resourceId: Int) {
    imageView.setImageResource(resourceId)
}

/**
 * Replaces the checkbox's button drawable with the bound resource id.
 */
@BindingAdapter("android:button")
fun button(checkBox: MaterialCheckBox, resourceId: Int) {
    checkBox.setButtonDrawable(resourceId)
}
