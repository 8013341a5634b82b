package com.jalnerix.mangalife.app

import com.airbnb.epoxy.ModelCollector

/** Kotlin extension to improve type safety for building CurationComicBindingModel.  */
inline fun ModelCollector.curationComic(
    modelInitializer: CurationComicBindingModelBuilder.() -> Unit
) {
    // Each call builds a fresh model, runs the block on it, then adds it, so one call adds exactly
    // one model.
    add(CurationComicBindingModel_().apply(modelInitializer))
}

/** Kotlin extension to improve type safety for building CurationContentBindingModel.  */
inline fun ModelCollector.curationContent(
    modelInitializer: CurationContentBindingModelBuilder.() -> Unit
) {
    add(CurationContentBindingModel_().apply(modelInitializer))
}

/** Kotlin extension to improve type safety for building CurationItemBindingModel.  */
inline fun ModelCollector.curationItem(
    modelInitializer: CurationItemBindingModelBuilder.() -> Unit
) {
    add(CurationItemBindingModel_().apply(modelInitializer))
}

/** Kotlin extension to improve type safety for building CurationTagBindingModel.  */
inline fun ModelCollector.curationTag(
    modelInitializer: CurationTagBindingModelBuilder.() -> Unit
) {
    add(CurationTagBindingModel_().apply(modelInitializer))
}
