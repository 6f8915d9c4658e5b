package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/** The server's OCR reply for the scanned ID. */
@Keep
class ResponseOCRData {
    @JvmField var fullName: String? = null
    @JvmField var firstName: String? = null
    @JvmField var middleName: String? = null
    @JvmField var lastName: String? = null
    @JvmField var gender: String? = null
    @JvmField var address: String? = null
    @JvmField var birthDate: String? = null
    @JvmField var issuingCountry: String? = null
    @JvmField var curp: String? = null
    @JvmField var cic: String? = null
    @JvmField var extendedOcrJsonData: Map<String, Any> = emptyMap()
}
