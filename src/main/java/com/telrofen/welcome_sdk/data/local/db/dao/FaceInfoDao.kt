/*
 * Declares storage operations for FaceInfo records: Flowable reads of all faces or of one
 * customer's faces, and Completable writes that set the list, add one, remove by customer UUID or
 * delete all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FaceInfo
import en.b_2 as Completable
import en.i_2 as Flowable

interface FaceInfoDao {
    val faceInfos: Flowable<List<FaceInfo?>?>?

    fun getFaceInfosByCustomerId(customerUUID: String?): Flowable<List<FaceInfo?>?>?

    fun setFaceInfos(faces: @JvmSuppressWildcards List<FaceInfo?>?): Completable?

    fun addFaceInfo(faceInfo: FaceInfo?): Completable?

    fun removeFaceInfo(customerUUID: String?): Completable?

    fun deleteFaceInfos(): Completable?
}
