/*
 * Stores gymkhana runs and their scanned milestones in the local database, linked by challenge id,
 * and queues finished runs for upload. Most public methods do their DAO work inside the inherited
 * thread block and return results through a callback inside ui. getGymkhanaByChallengeId,
 * markGymkhanaAsUpdated, markGymkhanaAsFinished and insertMilestone instead call the DAO directly
 * on the caller's thread. Uploading reads finished, not-yet-uploaded gymkhanas, builds their
 * milestone JSON with getFormattedMilestoneList and adds one UploadQueue operation per gymkhana.
 */
package com.syrivan.core.app.database.helpers

import android.content.Context
import android.content.pm.PackageManager
import com.syrivan.core.app.database.LocalDatabase
import com.syrivan.core.app.database.model.GymkhanaEntity
import com.syrivan.core.app.database.model.MilestoneEntity
import com.syrivan.skitudelibrary.apputils.UploadQueue
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.auth.FirebaseAuth

object GymkhanaHelper: DBManager() {

    /**
     * The database is fetched through LocalDatabase.get on every call; this object keeps no
     * reference to it.
     */
    private fun database(context: Context): LocalDatabase{
        return LocalDatabase.get(context)
    }

    /*
     * GYMKHANA
     */

    @UiThread
    fun createGymkhanaAndGetId(challengeId: Int, context: Context, callback: (Long)->Unit){
        thread{
            val callbackId = createGymkhanaAndGetId(challengeId, context)
            ui{
                callback(callbackId)
            }
        }
    }

    /**
     * Blocking variant shared by the public createGymkhanaAndGetId and
     * getHighestGymkhanaIdFromChallengeId; it returns the id reported by insertAndGetId.
     */
    private fun createGymkhanaAndGetId(challengeId: Int, context: Context): Long{
        val gymkhana = GymkhanaEntity(0, challengeId, 0, 0)
        return database(context).gymkhanaDao().insertAndGetId(gymkhana)
    }

    @UiThread
    fun getGymkhanaByChallengeId(challengeId: Int, context: Context): GymkhanaEntity?{
        // When several rows share a challenge id, only the first one the DAO returns is used.
        return database(context).gymkhanaDao().getByChallengeId(challengeId).firstOrNull()
    }

    @UiThread
    fun getHighestGymkhanaIdFromChallengeId(challengeId: Int, context: Context, callback: (Long)->Unit) {
        thread {
            val gymkhanasFromChallenge = database(context).gymkhanaDao().getByChallengeId(challengeId)
            // With no row for the challenge a new one is created, so the callback always receives
            // an id.
            val returnValue = if (gymkhanasFromChallenge.isEmpty()){
                createGymkhanaAndGetId(challengeId, context)
            }else {
                // Linear maximum scan over the ids, e.g. ids 4, 9, 7 give 9.
                var greatestId = gymkhanasFromChallenge[0].id
                for (i in 1 until gymkhanasFromChallenge.size) {
                    val id = gymkhanasFromChallenge[i].id
                    if (greatestId < id){
                        greatestId = id
                    }
                }
                greatestId.toLong()
            }
            ui{
                callback(returnValue)
            }
        }
    }

    @UiThread
    fun markGymkhanaAsUpdated(challengeId: Int, context: Context){
        // Only the first row for the challenge is flagged; other rows with the same challenge id
        // keep uploaded at 0.
        val gymkhana = getGymkhanaByChallengeId(challengeId, context)
        if (gymkhana != null) {
            gymkhana.uploaded = 1
            database(context).gymkhanaDao().update(gymkhana)
        }
    }

    @UiThread
    fun markGymkhanaAsFinished(id: Int, context: Context){
        val gymkhana = database(context).gymkhanaDao().getById(id).firstOrNull()
        if (gymkhana != null) {
            gymkhana.finished = 1
            database(context).gymkhanaDao().update(gymkhana)
        }
    }

    @UiThread
    fun uploadPendingGymkhanas(context: Context){
        val firebaseAuth = FirebaseAuth.getInstance()
        // This also returns when nobody is signed in.
        if (firebaseAuth.currentUser == null || !firebaseAuth.currentUser!!.isAnonymous) {
            //Only uploading gymkhanas for Anonymous users
            return
        }

        thread {
            // Nothing in this method sets uploaded, so a later call queues the same gymkhana again
            // unless markGymkhanaAsUpdated has run for it.
            val gymkhanas = database(context).gymkhanaDao().get().filter { it.uploaded == 0 && it.finished == 1}
            gymkhanas.forEach { gymkhana ->
                getFormattedMilestoneList(gymkhana.challengeId, context){
                    val mParams = HashMap<String, String>()
                    mParams["challengeId"] = gymkhana.challengeId.toString()
                    // Holds the JSON array from getFormattedMilestoneList, or an empty string when
                    // the challenge has no milestones.
                    mParams["fites"] = it
                    mParams["device"] = "android"
                    // If the package lookup fails, "version" is left out and the operation is
                    // still queued.
                    try {
                        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        mParams["version"] = pInfo.versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    UploadQueue.getInstance()
                            .addOperation(context, "gimcana", mParams, Utils.getChallengeUuid(context, gymkhana.challengeId))
                }
            }
        }
    }

    @UiThread
    fun deleteGymkhana(gymkhana: GymkhanaEntity, context: Context){
        thread {
            // Milestones are removed by challenge id, so this also removes milestones of any other
            // gymkhana row with the same challenge id.
            database(context).gymkhanaDao().delete(gymkhana)
            database(context).milestoneDao().deleteByGymkhanaChallengeId(gymkhana.challengeId)
        }
    }

    @UiThread
    fun emptyGymkhanaDatabase(context: Context){
        thread {
            // Only gymkhana rows are cleared; milestones stay until emptyMilestoneDatabase runs.
            database(context).gymkhanaDao().empty()
        }
    }

    /*
    * MILESTONE
     */

    @UiThread
    fun insertMilestone(milestone: MilestoneEntity, context: Context){
        database(context).milestoneDao().insert(milestone)
    }

    /**
     * Builds a JSON array string with all the milestones related to a gymkhana challenge id
     * If no milestone is found, the string will be empty
     *
     * @param challengeId Challenge id of the gymkhana
     * @param context Instance of the context to get access to the DB
     * @param callback callback with the formatted string
     */
    @UiThread
    fun getFormattedMilestoneList(challengeId: Int, context: Context, callback: (String) -> Unit){
        thread {
            // A null result from the DAO is treated as an empty list.
            val milestones = database(context).milestoneDao().getByGymkhanaChallengeId(challengeId) ?: emptyList()
            var formattedMilestones = ""
            if (!milestones.isEmpty()) {
                formattedMilestones = "["
                for (milestone in milestones) {
                    // Each entry is written with a leading comma, and every value is quoted as a
                    // string.
                    formattedMilestones += ",{ \"lat\" :  \"" + milestone.latitude + "\", \"lon\" :  \"" + milestone.longitude + "\", \"qr\" :  \"" + milestone.qr + "\", \"timestamp\" :  \"" + milestone.timestamp + "\"}"
                }
                // Removes the comma written right after "[", e.g. "[,{a},{b}" becomes "[{a},{b}]".
                formattedMilestones = formattedMilestones.replaceFirst(",", "") + "]"
            }
            ui{
                callback(formattedMilestones)
            }
        }
    }

    /**
     * Compares the milestone from a gymkhana to a list of
     * [GimcanaListItem]. If any milestone is found, it will compute to be completed
     *
     * @param gymkhanaChallengeId [MilestoneEntity.gymkhanaChallengeId]
     * @param items List of [GimcanaListItem] to modify
     * @param context Instance of the context to get access to the DB
     * @param callback callback with the modified list
     */
    @UiThread
    fun getMilestoneState(gymkhanaChallengeId: Int, items: List<GimcanaListItem>, context: Context, callback: (List<GimcanaListItem>)->Unit){
        thread {
            // Starts at 0, so when no milestone matches, the first item is marked as next.
            var position = 0
            val milestones = database(context).milestoneDao().getByGymkhanaChallengeId(gymkhanaChallengeId)
            for (milestone in milestones) {
                var found = false
                for (i in items.indices) {
                    // found stops a milestone from completing more than one item; id_fita is
                    // compared as an Int against the milestone id.
                    if (!found && items[i].id_fita != null && items[i].id_fita.toInt() == milestone.id) {
                        items[i].setCompleted(true)
                        // The item's index field is later used as a list position: if the last
                        // matched item has index 2, items[2] is marked next.
                        position = items[i].index
                        found = true
                    }
                }
            }
            // When position is equal to or beyond the list size, no item is marked next.
            if (position < items.size) {
                items[position].setNext(true)
            }
            ui{
                // The same list passed in is handed back, with its items changed in place.
                callback(items)
            }
        }
    }

    @UiThread
    fun emptyMilestoneDatabase(context: Context){
        thread {
            // Only milestone rows are cleared; gymkhana rows are left as they are.
            database(context).milestoneDao().empty()
        }
    }

}
