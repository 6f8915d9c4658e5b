package com.telrofen.welcome_sdk.data.local;

import androidx.annotation.Keep;

/** A face template stored on the device for face login, with the customer it belongs to. */
@Keep
public class FaceInfo {
    private final long faceInfoId;
    private final String faceTemplate;
    private final String templateId;
    private final String customerUUID;

    public FaceInfo(long faceInfoId, String faceTemplate, String templateId, String customerUUID) {
        this.faceInfoId = faceInfoId;
        this.faceTemplate = faceTemplate;
        this.templateId = templateId;
        this.customerUUID = customerUUID;
    }

    public long getFaceInfoId() {
        return faceInfoId;
    }

    public String getFaceTemplate() {
        return faceTemplate;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getCustomerUUID() {
        return customerUUID;
    }
}
