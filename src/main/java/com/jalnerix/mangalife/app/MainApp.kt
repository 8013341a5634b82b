/*
 * Multidex application that calls FirebaseRepository.getInstance(this) on every read of
 * firebaseRepository.
 */
package com.jalnerix.mangalife.app

import androidx.multidex.MultiDexApplication

class MainApp : MultiDexApplication() {
    val firebaseRepository: FirebaseRepository get() = FirebaseRepository.getInstance(this)
}
