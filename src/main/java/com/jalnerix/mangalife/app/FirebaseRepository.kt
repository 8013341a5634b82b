/*
 * Connects the app's favorites and keyword lists to Firebase. It signs users in with Google or
 * anonymously, mirrors a per-user Firestore document into observable status fields, and uploads,
 * patches or downloads the user's comics and keywords. setup must run first because it assigns the
 * lateinit auth, Firestore and sign-in client. Every sign-in path then ends in setCurrentUser,
 * which publishes a sign-in status and calls initDatabase once per user to attach listeners. Those
 * listeners fill the shared fields timestamp, dbVersion, migrationDBId and timestampOld, and the
 * last two decide through shouldUseOldDB whether getTransferData reads the legacy Realtime
 * Database tree or Firestore.
 */
package com.jalnerix.mangalife.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared through getInstance, so its auth objects, listener registrations and cached document
 * fields live as long as the process; switching users relies on resetting dbInitialized and
 * re-running initDatabase.
 */
class FirebaseRepository(resourceResolver: ResourceResolver) {
    private lateinit var auth: FirebaseAuth
    private lateinit var db: FirebaseFirestore
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var oldDB: DatabaseReference
    private var userRegistration: ListenerRegistration? = null
    private var oldTimestampRef: DatabaseReference? = null
    private var oldTimestampListener: ValueEventListener? = null
    /**
     * Resolved once at construction; requestIdToken uses it so the Google account returns an ID
     * token that GoogleAuthProvider can turn into a Firebase credential.
     */
    private val clientId = resourceResolver.getString(R.string.default_web_client_id)
    /**
     * Guards initDatabase so listeners are attached once per signed-in user; sign-out and account
     * collisions reset it to force re-registration for the new uid.
     */
    private var dbInitialized = false
    private var isCurationLoaded = false
    /**
     * Firebase Cloud Messaging token, written into the user document on upload and also published
     * through uid.
     */
    private var deviceToken: String? = null
    private var timestamp: String? = null
    /**
     * Last value seen at users/<uid>/timestamp in the Realtime Database; non-null means legacy
     * data exists there.
     */
    private var timestampOld: String? = null
    /**
     * Copied from the Firestore migrationId field; while it stays 0 and timestampOld is set, reads
     * go to the legacy database.
     */
    private var migrationDBId: Int = 0
    /**
     * Parsed from the ver field of the user document; upload writes "3", so after the next
     * snapshot this becomes 3 and is passed along in DownloadData.
     */
    var dbVersion = 1
        private set
    var updateTimeOfRelatedItems: String = ""
        private set
    val TAG = FirebaseRepository::class.java.toString()
    /**
     * -1 before any check, then 0 for a Google (non-anonymous) user, 2 for an anonymous user and 1
     * when no user is signed in, as set by updateSignInStatus.
     */
    val signInStatus = MutableLiveData<Int>()
    /**
     * -1 at start or after sign-out and failed sign-in, -2 when the user document listener fails,
     * otherwise an UploadStatus ordinal.
     */
    val uploadStatus = MutableLiveData<Int>()
    val downloadStatus = MutableLiveData<Int>()
    /**
     * Mirrors the sync field of the user document; starts true until a snapshot says otherwise.
     */
    val syncStatus = MutableLiveData<Boolean>(true)
    /**
     * Holds the messaging token, not the Firebase user id; loadCurationContents and changeLikes
     * use it as the identity in each item's likes array.
     */
    val uid = MutableLiveData<String?>(null)
    val curationContents = MutableStateFlow<List<CurationContent>>(mutableListOf())
    /**
     * Set to true when the user document does not exist yet, so an observer can trigger the first
     * upload.
     */
    val shouldInitialUpload = MutableStateFlow<Boolean>(false)
    /**
     * Raised when a Google account collides with the anonymous one; the next user document
     * snapshot or successful upload root write merges sync=false and clears it.
     */
    var syncRequest: Boolean = false

    /**
     * Both statuses start at -1, the same not-yet-known value that sign-out and failed sign-in
     * restore.
     */
    init {
        signInStatus.postValue(-1)
        uploadStatus.postValue(-1)
    }

    /**
     * Only the ordinal is published through uploadStatus: NOT_UPLOADED is 0, UPLOADED 1, UPLOADING
     * 2, NOT_INIT 3 and FAILED 4.
     */
    enum class UploadStatus {
        NOT_UPLOADED, UPLOADED, UPLOADING, NOT_INIT, FAILED
    }

    /**
     * Must be called before any method that touches auth, db or googleSignInClient, since those
     * lateinit fields are assigned only here and reading them earlier throws; it does not sign
     * anyone in.
     */
    fun setup(activity: Activity){
        // prepare Google log in
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(activity, gso)

        auth = FirebaseAuth.getInstance()
        db = FirebaseFirestore.getInstance()
        // The token arrives asynchronously, so an upload made before this completes writes a null
        // token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }
            deviceToken = task.result
            uid.value = deviceToken
            Log.d(TAG, deviceToken.toString())
        }
        Log.d(TAG, "setup successful")
    }

    /**
     * Takes the Intent returned by the Google sign-in flow; a null account skips Firebase
     * authentication without changing any status.
     */
    fun onSignIn(data: Intent){
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // Google Sign In was successful, authenticate with Firebase
            val account = task.getResult(ApiException::class.java)
            account?.let{ continuousAuth(it) }
            Log.d(TAG, "successful + $account")
        } catch (e: ApiException) {
            // Google Sign In failed, update UI appropriately
            updateSignInStatus(null)
            Log.w(TAG, "Google sign in failed", e)
        }
        Log.d(TAG, "onSignIn")
    }

    /**
     * Firebase sign-out is immediate, but local state is reset only once the Google client has
     * signed out too.
     */
    fun onSignOut(){
        auth.signOut()
        googleSignInClient.signOut().addOnCompleteListener{
            dbInitialized = false
            // With no current user this starts anonymous sign-in, whose callback re-enters
            // setCurrentUser and initializes the database for the new anonymous uid.
            setCurrentUser()
            uploadStatus.value = -1
        }
        Log.d(TAG, "onSignOut")
    }

    /**
     * Prefers linking the Google credential to an existing anonymous user so its uid and data are
     * kept; otherwise signs in with the credential directly.
     */
    private fun continuousAuth(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        val user = auth.currentUser
        if (user!= null && user.isAnonymous) {
            user.linkWithCredential(credential)
                    .addOnCompleteListener{ task ->
                        if (task.isSuccessful) {
                            setCurrentUser()
                            Log.d(TAG, "linkWithCredential:success")
                        } else {
                            Log.w(TAG, "linkWithCredential:failure", task.exception)
                            // The Google account already belongs to another Firebase user, so the
                            // code switches to that user: clearing dbInitialized moves the
                            // listeners to the new uid, and syncRequest makes that account be
                            // marked sync=false once its document is read.
                            if(task.exception is FirebaseAuthUserCollisionException){
                                dbInitialized = false
                                syncRequest = true
                                firebaseAuthWithGoogle(credential)
                            }
                        }
                    }
        } else {
            firebaseAuthWithGoogle(credential)
        }
    }

    /**
     * Success runs setCurrentUser for the Google user; failure reports status 1 and resets
     * uploadStatus to -1.
     */
    private fun firebaseAuthWithGoogle(credential: AuthCredential) {
        auth.signInWithCredential(credential)
                .addOnCompleteListener{ task ->
                    if (task.isSuccessful) {
                        setCurrentUser()
                        Log.d(TAG, "signInWithCredential:success")
                    } else {
                        updateSignInStatus(null)
                        uploadStatus.value = -1
                        Log.w(TAG, "signInWithCredential:failure", task.exception)
                    }
                }
    }

    /**
     * On success the callback calls setCurrentUser again, which now finds the anonymous user;
     * failures are only logged, leaving signInStatus at 1.
     */
    private fun signInAnonymously() {
        auth.signInAnonymously()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.d(TAG, "anonymous user:" + auth.currentUser?.uid)
                        setCurrentUser()
                    } else {
                        Log.w(TAG, "signInAnonymously:failure", task.exception)
                    }
                }
    }

    /**
     * Every sign-in path returns here; initDatabase is reached only with a non-null user.
     */
    fun setCurrentUser() {
        val user = auth.currentUser
        // Anonymous sign-in is asynchronous, so this call still publishes status 1 for the null
        // user before the callback re-enters.
        if (user == null) {
            signInAnonymously()
        }
        updateSignInStatus(user)
        user?.let{
            val uid = it.uid
            initDatabase(uid)
        }
        Log.d(TAG, "current user: ${user?.uid}")
    }

    /**
     * Returns an empty string instead of null when there is no user or the user has no email.
     */
    val userEmail: String get(){
        val email = auth.currentUser?.email
        return if (email.isNullOrEmpty()) "" else email
    }

    val googleClient: GoogleSignInClient get(){
        return googleSignInClient
    }

    /**
     * Shows whichever timestamp getTransferData would read from: the legacy one while
     * shouldUseOldDB holds, the Firestore one otherwise; empty when that value is null or empty,
     * otherwise the value after a fixed label.
     */
    val timestampText: String get(){
        val timestamp = if(shouldUseOldDB()) timestampOld else timestamp
        return if(timestamp.isNullOrEmpty()) "" else "最終更新 $timestamp"
    }

    /**
     * Full upload of both lists to users/<uid>: root fields are merged, then every comic and
     * keyword is written with set, so documents are replaced by id but ones absent from the lists
     * are not deleted. Does nothing without a signed-in user.
     */
    fun upload(favoriteList: List<Comic>, keywordList: List<Keyword>, updateRelatedItems: Boolean = false) {
        val currentUser = auth.currentUser ?: return
        val uid = currentUser.uid
        val timestamp = Util.getDateStringOfNow()
        // UPLOADING (2) stays until the user document listener sees the merged timestamp and
        // switches to UPLOADED (1).
        uploadStatus.postValue(UploadStatus.UPLOADING.ordinal)

        val userdoc = db.collection("users").document(uid)

        val comicsdoc = userdoc.collection("comics")
        // ver is stored as the string "3"; initDatabase reads it back with toString().toInt().
        val data = hashMapOf(
                "ver" to "3",
                "timestamp" to timestamp,
                "token" to deviceToken
        )
        // Finishes a collision sign-in by clearing the sync flag once the root document write
        // succeeds.
        userdoc.set(data, SetOptions.merge()).addOnSuccessListener {
            if(syncRequest){
                updateSyncStatus(false)
                syncRequest = false
            }
        }

        // Get a new empty batch
        var batch = db.batch()
        // Example: with 1,201 comics, commits fire after index 499, 999 and 1200, giving batches
        // of 500, 500 and 201; an empty list commits nothing.
        favoriteList.forEachIndexed { index, comic ->
            val id = comic.isbn.toString()
            val first = comicsdoc.document(id)

            // Add a set operation to the batch
            batch.set(first, comic)

            // batch has limitation of 500 operations
            if (((index + 1) % 500 == 0) || (index == favoriteList.lastIndex)) {
                // Commits run without being awaited; their outcome only goes to the log.
                batch.commit().addOnCompleteListener{ task ->
                    Log.d(TAG, "batch commit isSuccess: ${task.isSuccessful}")
                }
                // Get a new write batch
                batch = db.batch()
            }
        }

        val keywordsdoc = userdoc.collection("keywords")
        var keywordBatch = db.batch()
        // Same batching as the comics, keyed by keyword id.
        keywordList.forEachIndexed { index, keyword ->
            val keywordId = keyword.id.toString()
            val keywordRef = keywordsdoc.document(keywordId)
            keywordBatch.set(keywordRef, keyword)

            // batch has limitation of 500 operations
            if (((index + 1) % 500 == 0) || (index == keywordList.lastIndex)) {
                keywordBatch.commit().addOnCompleteListener{ task ->
                    Log.d(TAG, "batch commit isSuccess: ${task.isSuccessful}")
                }
                // Get a new write batch
                keywordBatch = db.batch()
            }
        }

        // With no keywords, numberOfRelatedItems is merged as the string "0"; the write is started
        // from a Default-dispatcher coroutine and not awaited there.
        if (keywordList.isEmpty()) {
            CoroutineScope(Dispatchers.Default).launch {
                userdoc.set(hashMapOf("numberOfRelatedItems" to "0"), SetOptions.merge())
                Log.d(TAG, "set numberOfRelatedItems to 0")
            }
        }

        Log.d(TAG, "done Firestore upload")
    }

    /**
     * Applies incremental changes: action 0 deletes the comic document keyed by isbn, any other
     * action merges the comic into it. The root timestamp is then refreshed, which the
     * initDatabase listener picks up.
     */
    fun updateComics(items: List<Comic>) {
        if (auth.currentUser == null) {
            Log.d(TAG, "未ログイン")
            return
        }
        val uid = auth.currentUser!!.uid
        val userdoc = db.collection("users").document(uid)

        val comicsdoc = userdoc.collection("comics")
        items.forEach {
            val id = it.isbn.toString()
            val comic = comicsdoc.document(id)
            if (it.action == 0) {
                comic.delete()
            } else {
                comic.set(it, SetOptions.merge())
            }
        }

        val data = hashMapOf("timestamp" to Util.getDateStringOfNow())
        userdoc.set(data, SetOptions.merge())
    }

    /**
     * Merges each keyword into its document keyed by id, creating missing ones, then refreshes the
     * root timestamp.
     */
    fun insertOrUpdateKeywords(keywords: List<Keyword>) {
        if (auth.currentUser == null) {
            Log.d(TAG, "未ログイン")
            return
        }
        val uid = auth.currentUser!!.uid
        val userdoc = db.collection("users").document(uid)

        val keywordsdoc = userdoc.collection("keywords")
        keywords.forEach {
            val id = it.id.toString()
            val keyword = keywordsdoc.document(id)
            keyword.set(it, SetOptions.merge())
        }

        val data = hashMapOf("timestamp" to Util.getDateStringOfNow())
        userdoc.set(data, SetOptions.merge())
    }

    /**
     * Deletes keyword documents by id, where a missing document makes the delete a no-op, then
     * refreshes the root timestamp.
     */
    fun removeKeywords(keywords: List<Keyword>) {
        if (auth.currentUser == null) {
            Log.d(TAG, "未ログイン")
            return
        }
        val uid = auth.currentUser!!.uid
        val userdoc = db.collection("users").document(uid)

        val keywordsdoc = userdoc.collection("keywords")
        keywords.forEach {
            val id = it.id.toString()
            val keyword = keywordsdoc.document(id)
            keyword.delete()
        }

        val data = hashMapOf("timestamp" to Util.getDateStringOfNow())
        userdoc.set(data, SetOptions.merge())
    }

    /**
     * Writing migrationId 2 makes the user document listener set migrationDBId to 2, so
     * shouldUseOldDB turns false and later reads come from Firestore.
     */
    fun updateMigrationId() {
        val uid = auth.currentUser?.uid ?: return
        val userdoc = db.collection("users").document(uid)

        val data = hashMapOf("migrationId" to 2)
        userdoc.set(data, SetOptions.merge())
    }

    /**
     * Merges only the sync field; syncStatus follows once the listener sees the change.
     */
    fun updateSyncStatus(sync: Boolean) {
        val uid = auth.currentUser?.uid ?: return
        val userdoc = db.collection("users").document(uid)

        val data = hashMapOf("sync" to sync)
        userdoc.set(data, SetOptions.merge())
    }

    /**
     * Either list is null when its read failed before it arrived; version is dbVersion for
     * Firestore reads and 2 for legacy reads.
     */
    data class DownloadData(val favoriteList: List<Comic>?, val keywordList: List<Keyword>?, val version: Int)

    /**
     * Returns a fresh LiveData on every call; with no signed-in user it is returned without any
     * value.
     */
    fun getTransferData(): LiveData<DownloadData> {
        return if (shouldUseOldDB()) downloadFromOld() else download()
    }

    /**
     * Example: a legacy timestamp present and migrationDBId still 0 gives true; after
     * updateMigrationId the listener sets 2 and this gives false. Both inputs come from listeners,
     * so the answer can change once they fire.
     */
    private fun shouldUseOldDB() = timestampOld != null && migrationDBId == 0

    /**
     * Starts two independent Firestore reads; each success stores its list and emits only when the
     * other list is already there, so two successes give exactly one value. Example: comics arrive
     * first while keywordList is still null, nothing is emitted; keywords then arrive and
     * DownloadData(comics, keywords, dbVersion) is set. A failure emits at once with whatever is
     * loaded, leaving the missing side null.
     */
    private fun download(): MutableLiveData<DownloadData> {
        val downloadData = MutableLiveData<DownloadData>()
        val currentUser = auth.currentUser ?: return downloadData
        val uid = currentUser.uid ?: return downloadData
        var favoriteList: List<Comic>? = null
        var keywordList: List<Keyword>? = null

        val userdoc = db.collection("users").document(uid)

        // get Comics
        val comicsdoc = userdoc.collection("comics")
        comicsdoc.get()
                .addOnSuccessListener { documents ->
                    val returnedList: MutableList<Comic> = mutableListOf<Comic>()
                    for (document in documents) {
                        val comic = document.toObject(Comic::class.java)
                        returnedList.add(comic)
                    }
                    favoriteList = returnedList
                    if(favoriteList!=null && keywordList!=null){
                        downloadData.value = DownloadData(favoriteList, keywordList, dbVersion)
                    }
                }
                .addOnFailureListener { exception ->
                    downloadData.value = DownloadData(favoriteList, keywordList, dbVersion)
                    Log.d(TAG, "get failed comics with ", exception)
                }

        // get Keywords
        val keywordsdoc = userdoc.collection("keywords")
        keywordsdoc.get()
                .addOnSuccessListener { documents ->
                    val returnedList: MutableList<Keyword> = mutableListOf<Keyword>()
                    for (document in documents) {
                        val keyword = document.toObject(Keyword::class.java)
                        returnedList.add(keyword)
                    }
                    keywordList = returnedList
                    if(favoriteList!=null && keywordList!=null){
                        downloadData.value = DownloadData(favoriteList, keywordList, dbVersion)
                    }
                }
                .addOnFailureListener { exception ->
                    downloadData.value = DownloadData(favoriteList, keywordList, dbVersion)
                    Log.d(TAG, "get failed keywords with ", exception)
                }
        return downloadData
    }

    /**
     * Reads users/<uid> from the Realtime Database once and converts it to the same DownloadData
     * shape, always tagged version 2. The presence of a ver child selects between two stored
     * layouts.
     */
    private fun downloadFromOld(): MutableLiveData<DownloadData> {
        val downloadData = MutableLiveData<DownloadData>()
        val currentUser = auth.currentUser ?: return downloadData
        val uid = currentUser.uid ?: return downloadData

        oldDB = FirebaseDatabase.getInstance().getReference()
        oldDB.child("users").child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val list = mutableListOf<Comic>()
                val keyList = mutableListOf<Keyword>()

                // Newer layout: every child under comics and keywords must be a String holding
                // JSON, or the cast throws; null parse results are skipped.
                if (dataSnapshot.child("ver").value != null) {
                    // entries are stored as JSON strings
                    val gson = Gson()

                    val comics = dataSnapshot.child("comics")
                    for (contents in comics.children) {
                        val string = contents.getValue() as String
                        val item = gson.fromJson(string, Comic::class.java)
                        item?.let {
                            list.add(it)
                            Log.d("download - parse", it.title + " : " + it.action + " @ " + it.actionDate)
                        }
                    }

                    val keywords = dataSnapshot.child("keywords")
                    for (keyword in keywords.children) {
                        val keywordStr = keyword.getValue() as String
                        val keywordClass = gson.fromJson(keywordStr, Keyword::class.java)
                        keywordClass?.let {
                            keyList.add(it)
                            Log.d("download - parse", it.text + " , " + it.type)
                        }
                    }
                } else {
                    // Older layout: selected and purchased comics are merged into one list, and
                    // four plain-string keyword lists become Keyword objects with id 0 and the
                    // type matching their node.
                    val undefined = dataSnapshot.child("selected")
                    for (contents in undefined.children) {
                        val string = contents.getValue() as String
                        val item = Comic.createFromOldJson(string)
                        item?.let {
                            list.add(it)
                            Log.d("old - selected", it.title + " : " + it.action + " @ " + it.actionDate)
                        }
                    }

                    val purchased = dataSnapshot.child("purchased")
                    for (contents in purchased.children) {
                        val string = contents.getValue() as String
                        val item = Comic.createFromOldJson(string)
                        item?.let {
                            list.add(it)
                            Log.d("old - purchased", it.title + " : " + it.action + " @ " + it.actionDate)
                        }
                    }

                    // register keywords
                    for (keyword in dataSnapshot.child("keyTitle").children) {
                        val str = keyword.getValue() as String
                        keyList.add(Keyword(0L, Keyword.KeywordType.TITLE, str))
                        Log.d("old - keyTitle", str)
                    }
                    for (keyword in dataSnapshot.child("keyTitleByUser").children) {
                        val str = keyword.getValue() as String
                        keyList.add(Keyword(0, Keyword.KeywordType.TITLE_USER, str))
                        Log.d("old - keyTitleUser", str)
                    }
                    for (keyword in dataSnapshot.child("keyAuthor").children) {
                        val str = keyword.getValue() as String
                        keyList.add(Keyword(0, Keyword.KeywordType.AUTHOR, str))
                        Log.d("old - keyAuthor", str)
                    }
                    for (keyword in dataSnapshot.child("keyAuthorByUser").children) {
                        val str = keyword.getValue() as String
                        keyList.add(Keyword(0, Keyword.KeywordType.AUTHOR_USER, str))
                        Log.d("old - keyAuthorUser", str)
                    }
                }
                // The result is delivered only from onDataChange; onCancelled just logs.
                downloadData.value = DownloadData(list, keyList, 2)
                Log.d("download", "onDataChange")
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("download", "onCancelled")
            }
        })

        return downloadData
    }

    /**
     * Attaches, once per user, a Firestore listener on users/<uid> and a Realtime Database
     * listener on users/<uid>/timestamp; each replaces any listener left from a previous user.
     */
    private fun initDatabase(uid: String) {
        if (dbInitialized) {
            return
        }

        // get existing data from userdoc, otherwise request an initial upload
        val userdoc = db.collection("users").document(uid)
        // Removing the previous registration keeps an earlier user's document from updating the
        // shared fields after a user switch.
        userRegistration?.remove()
        userRegistration = userdoc.addSnapshotListener { snapshot, e ->
            if (e != null) {
                // -2 marks that the listener failed.
                uploadStatus.value = -2
                Log.d(TAG, "Listen failed @ initDatabase: $e")
                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                timestamp = snapshot.data?.get("timestamp")?.toString()
                // An empty or missing timestamp means the document exists but no upload has
                // written one, giving NOT_UPLOADED (0); otherwise UPLOADED (1).
                uploadStatus.value = if(timestamp.isNullOrEmpty()) UploadStatus.NOT_UPLOADED.ordinal else UploadStatus.UPLOADED.ordinal
                timestamp?.let {
                    Log.d(TAG, "timestamp: ${timestamp}")
                }
                // Values go through toString first because Firestore returns numbers as Long and
                // ver is written as a string; a non-numeric value makes toInt throw.
                snapshot.data?.get("ver")?.let {
                    dbVersion = it.toString().toInt()
                }
                snapshot.data?.get("updateTimeOfRelatedItems")?.let {
                    updateTimeOfRelatedItems = it.toString()
                }
                val migrationId = snapshot.data?.get("migrationId")
                migrationId?.let { migrationDBId = it.toString().toInt() }
                // toBoolean yields true only for the text true, ignoring case; any other value
                // sets false.
                snapshot.data?.get("sync")?.let { syncStatus.value = it.toString().toBoolean() }
                // For a collision sign-in the flag is cleared here when the new user's document is
                // first read.
                if(syncRequest){
                    updateSyncStatus(false)
                    syncRequest = false
                }

                Log.d(TAG, "update database info: $timestamp | $dbVersion | $migrationId")
            } else {
                Log.d(TAG, "no such a document")
                // A missing document means nothing was uploaded for this uid; observers of this
                // flow start the first upload.
                shouldInitialUpload.value = true
                Log.d(TAG, "run uploadToFirebase")
            }
        }

        oldDB = FirebaseDatabase.getInstance().getReference()
        oldTimestampListener?.let { oldTimestampRef?.removeEventListener(it) }
        val timestampRef = oldDB.child("users").child(uid).child("timestamp")
        oldTimestampRef = timestampRef
        oldTimestampListener = timestampRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // null when the legacy path has no value, which keeps shouldUseOldDB false.
                timestampOld = dataSnapshot.getValue(String::class.java)
                Log.d(TAG, " Old timestamp: $timestampOld")
            }

            override fun onCancelled(error: DatabaseError) {
                Log.w(TAG, "Old timestamp: Failed to read value.",
                        error.toException())
            }
        })

        // Set before either listener fires, so repeated setCurrentUser calls for the same user
        // return early.
        dbInitialized = true
        Log.d(TAG, "init database")
    }

    /**
     * Uses postValue, so it can be called from any thread.
     */
    private fun updateSignInStatus(user: FirebaseUser?) {
        when{
            user != null ->
                when{
                    user.isAnonymous -> signInStatus.postValue(2)
                    else -> signInStatus.postValue(0)
                }
            else -> signInStatus.postValue(1)
        }
    }

    /**
     * Registers the items listener once per repository; the flag is never reset, so later sign-ins
     * keep the same listener.
     */
    fun loadCurationContents() {
        if(!isCurationLoaded){
            val docRef = db.collection("items")
            docRef.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e)
                    return@addSnapshotListener
                }

                // An empty collection or null snapshot leaves the previous list unchanged.
                if (snapshot != null && !snapshot.isEmpty) {
                    val array = mutableListOf<CurationContent>()
                    snapshot.documents.forEach { document ->
                        val item = document.toObject(CurationContent::class.java)
                        item?.let {
                            item.uid = document.id
                            // Compares against the messaging token held in uid at the time of each
                            // snapshot; before the token arrives the check uses null.
                            item.isLiked = item.likes.contains(uid.value)
                            array.add(item)
                        }
                    }
                    // Sorted by date ascending and then reversed, so the newest item comes first.
                    curationContents.value = array.sortedBy { it.date }.reversed()
                    Log.d(TAG, "update curation contents")
                } else {
                    Log.d(TAG, "Current data: null")
                }
            }

            isCurationLoaded = true
        }
    }

    fun getUID(): LiveData<String?> = uid

    /**
     * The parameter uid is the item's document id; this.uid is the token LiveData whose value is
     * added to or removed from likes, and arrayUnion and arrayRemove make repeated calls
     * idempotent.
     */
    fun changeLikes(uid: String, isLiked: Boolean){
        val item = db.collection("items").document(uid)
        item.update(hashMapOf<String, Any>("likes" to if(isLiked) FieldValue.arrayUnion(this.uid.value) else FieldValue.arrayRemove(this.uid.value)))
                .addOnSuccessListener {
                    Log.d(TAG, "do like | {$isLiked}")
                }
                .addOnFailureListener { exception ->
                    Log.d(TAG, "get failed curations likes with ", exception)
                }
    }

    companion object {
        @Volatile
        private var instance: FirebaseRepository? = null

        fun getInstance(context: Context) =
                instance ?: synchronized(this) {
                    instance ?: FirebaseRepository(
                            ResourceResolver(
                                    context
                            )
                    ).also {
                        instance = it
                        // Runs once, when the singleton is created, ahead of the Realtime Database
                        // reads in initDatabase and downloadFromOld; offline persistence has to be
                        // enabled before the database is otherwise used.
                        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
                    }
                }
    }
}
