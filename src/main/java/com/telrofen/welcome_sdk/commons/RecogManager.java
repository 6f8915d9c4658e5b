package com.telrofen.welcome_sdk.commons;

import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.MaskDetectorKitAndroid;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;

/** Holds the recognition kits that FaceRecogModule loads; a kit that failed to load stays null. */
public class RecogManager {
    private RecogKitAndroid recogKitAndroid;
    private FacePadKitAndroid facePadKitAndroid;
    private MaskDetectorKitAndroid maskDetectorKitAndroid;
    private IdFaceDetectorKit idFaceDetectorKit;
    private SelfieFaceDetectorKit selfieFaceDetectorKit;

    public RecogKitAndroid getRecogKitAndroid() {
        return recogKitAndroid;
    }

    public void setRecogKitAndroid(RecogKitAndroid recogKitAndroid) {
        this.recogKitAndroid = recogKitAndroid;
    }

    public FacePadKitAndroid getFacePadKitAndroid() {
        return facePadKitAndroid;
    }

    public void setFacePadKitAndroid(FacePadKitAndroid facePadKitAndroid) {
        this.facePadKitAndroid = facePadKitAndroid;
    }

    public MaskDetectorKitAndroid getMaskDetectorKitAndroid() {
        return maskDetectorKitAndroid;
    }

    public void setMaskDetectorKitAndroid(MaskDetectorKitAndroid maskDetectorKitAndroid) {
        this.maskDetectorKitAndroid = maskDetectorKitAndroid;
    }

    public IdFaceDetectorKit getIdFaceDetectorKit() {
        return idFaceDetectorKit;
    }

    public void setIdFaceDetectorKit(IdFaceDetectorKit idFaceDetectorKit) {
        this.idFaceDetectorKit = idFaceDetectorKit;
    }

    public SelfieFaceDetectorKit getSelfieFaceDetectorKit() {
        return selfieFaceDetectorKit;
    }

    public void setSelfieFaceDetectorKit(SelfieFaceDetectorKit selfieFaceDetectorKit) {
        this.selfieFaceDetectorKit = selfieFaceDetectorKit;
    }
}
