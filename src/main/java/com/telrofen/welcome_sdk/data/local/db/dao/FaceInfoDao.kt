package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FaceInfo
import reactive.Completable
import reactive.Flowable

interface FaceInfoDao {
    val faceInfos: Flowable<List<FaceInfo?>?>?

    fun getFaceInfosByCustomerId(customerUUID: String?): Flowable<List<FaceInfo?>?>?

    fun setFaceInfos(faces: List<FaceInfo?>?): Completable?

    fun addFaceInfo(faceInfo: FaceInfo?): Completable?

    fun removeFaceInfo(customerUUID: String?): Completable?

    fun deleteFaceInfos(): Completable?
}
