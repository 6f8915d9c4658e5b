package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.local.ScanMethod;
import com.telrofen.welcome_sdk.data.remote.beans.*;
import com.telrofen.welcome_sdk.interview.events.InterviewEvent;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.io.File;
import java.util.List;
import java.util.Map;

import en.k_2;
import io.reactivex.Single;
import okhttp3.ResponseBody;

/** The identity server's calls as the repository makes them; the first argument is the session token where there is one. */
public interface RemoteDataSource {
    k_2<ResponseAddCurp> addCurp(String interviewId, String curp);
    k_2<ResponseAddCurpV2> addCurpV2(String token, String addCurp, String addDocumentFrontAuto, String addDocumentFrontManual, String addDocumentBackAuto, String addDocumentBackManual, String addFaceAuto);
    k_2<InterviewQueueResponse> addCustomerToInterviewQueue(String token, String FaceVideoSelfieThreshold);
    k_2<ResponseSuccess> addDocumentId(String token, String Base64);
    k_2<ResponseSuccess> addEmail(String token, String email);
    k_2<AddFaceResponse> addFace(String token, String Base64, Map<String, Float> Landmark_RIGHT_MOUTH);
    k_2<AddFaceResponse> addFaceVideoSelfie(String token, String FaceVideoSelfieBitrate, boolean FaceVideoSelfieThreshold, Map<String, Float> Landmark_RIGHT_MOUTH);
    k_2<ResponseSuccess> addMachineLearningConsent(String token, boolean machineLearningFlag, String machineLearningVersion);
    k_2<ResponseAddNOM151Archive> addNOM151Archive(String token);
    k_2<ResponseSuccess> addName(String token, String name);
    k_2<ResponseSuccess> addNfcData(String token, boolean nfcDataStatus, NfcScanResult result);
    k_2<ResponseSuccess> addPhone(String token, String PhoneCountryCode, boolean phoneRegional);
    k_2<ResponseSuccess> addQrCodeText(String s, String s1);
    k_2<ResponseSuccess> addSpeech(String s, File file);
    k_2<ResponseSuccess> addUserConsent(String s, String s1, String s2, boolean z);
    k_2<ResponseApprove> approve(String s, String s1);
    k_2<ResponseAttachFlow> attachFlow(String s, List<String> list);
    k_2<ResponseSuccess> bankAccountLogin(String s, String s1, String s2, String s3);
    k_2<ResponseSuccess> compareOtp(String s, String s1);
    k_2<ResponseOpenTokSession> createOpenTokSession(String s, String s1);
    k_2<JsonStringValue> decrypt(String s, String s1);
    k_2<ResponseSuccess> deleteCustomer(String s, String s1);
    k_2<ResponseSuccess> deleteUser(String s, String s1);
    k_2<ResponseExtractCicFromQr> extractCicFromQR(String s);
    k_2<ConfigurationParser> fetchAllConfigurations(String s, String s1);
    k_2<BeanList> fetchAllFlows(String s);
    k_2<ResponseFetchFlow> fetchFlow(String s, String s1);
    k_2<ResponseIdSummary> fetchIdSummary(String s);
    k_2<ResponseOCRData> fetchOCRData(String s, boolean z);
    k_2<RegionsResponse> fetchRegions();
    k_2<List<Workflow>> fetchWorkflows(String s);
    k_2<AutoCaptureTimeoutParam> finishOnboarding(String s);
    k_2<WorkflowNode> getWorkflowRootNode(String token);
    k_2<ThemeConfigUrl> generateSessionRecordingUploadUrl(String flowId, String token);
    k_2<ThemeConfigUrl> generateSessionRecordingDownloadUrl(String flowId, String date, String token);
    k_2<RemoteValue> getCustomerInterviewPosition(String code, String eventId);
    k_2<ResponseInterviewerInfo> getInterviewerInfo(String interviewUrl);
    k_2<ResponsePaymentProofInfo> getPaymentProofInfo(String okbToken);
    k_2<ResponseQuestionAndAnswer> getQuestionAndAnswer(String okbToken, int applicationId, boolean reDownload);
    k_2<TemplateInfo> getFaceTemplate(String okbToken, String applicationId, String faceId, String side);
    k_2<ResponseGetResults> getResults(String okbToken, boolean getPersonalInfo);
    k_2<BlurThresholdParam> generateInterviewCode(String okbToken);
    k_2<JsonValueHolder> generateVideoSelfieUrl(String okbToken);
    k_2<ResponseEventReport> getEventReport(String okbToken, String reportId, File file);
    Single<Map<String, Object>> getCustomConfig(String okbToken);
    k_2<ResponseSignature> getEventsSignature(String okbToken);
    k_2<ResponseLibraryDownloadSet> getLibraryDownloadSet(String library, String variant);
    k_2<ResponseInitFaceAuth> initFaceAuth(String payload);
    k_2<ResponseGetImages> getImages(String okbToken, ImageType[] types, boolean useSecondary);
    k_2<ResponseBody> getLibraryFile(String fileName);
    k_2<ScreenshotUploadUrl> getExternalScreenshotUploadUrl(String okbToken, String screenshot);
    k_2<ResponseMachineLearningConsent> getMachineLearningConsent(String okbToken, String personalInfo, String witness, String cameraPermission);
    k_2<CaptureConfig> getFlowConfiguration(String flowId);
    k_2<ResponseSuccess> insertLivenessStat(String token, float faceMatchScore, float livenessScore, float glareThreshold, float blurThreshold, float recognitionThreshold, float spoofThreshold, FaceProcessingUtils.DetectionData data, String label, String customerId, SelfieScan.FaceAuthMode mode);
    k_2<FlagSetting> isManualCorrectionFinished(String id);
    k_2<ResponseFaceLogin> loginFaceOneToN(String reference, String image, FaceProcessingUtils.DetectionData data, boolean flag, String extra);
    k_2<ResponseFaceLogin> loginFaceOneToOne(String id, String image, String reference, boolean flag, String extra);
    k_2<ResponseSuccess> processAddressStatement(String id);
    k_2<ResponseSuccess> processCustomWatchlist(String id);
    k_2<ResponseGovernmentValidation> processGovernmentValidation(String transactionId);
    k_2<setRecognitionThreshold$onboard_recogKitFullRelease> sendBackIdScan(String token, File file, UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int frameCount, boolean isAlternate);
    k_2<ResponseSuccess> processId(String token, String value, boolean isAlternate);
    k_2<RemoteResponse> resumeOnboarding(String email, String code);
    k_2<ResponseSuccess> processPaymentProof(String consentToken);
    k_2<ResponseSuccess> processLaborHistory(String token, String value);
    k_2<ResponseWorkflowNode> processWorkflowNode(String token);
    k_2<ResponseProcessFace> processFace(String token, FaceMatch.MatchType type, boolean isAlternate);
    k_2<ResponseFaceVideoSelfie> processFaceVideoSelfie(String token, boolean isAlternate);
    k_2<ResponseMedicalDoc> processMedicalDoc(String token);
    k_2<ResponseSuccess> sendDeviceInfo(String sessionToken, String manufacturer, String model, String brand, String serialId);
    k_2<ResponseSuccess> sendDocumentScan(String sessionToken, DocumentType type, File document, String scanMethod, UploadProgressRequestBody.UploadProgressListener progressListener, int progress);
    k_2<ResponseEvent> sendEvent(String sessionToken, InterviewEvent event);
    k_2<ResponseSuccess> sendEvents(String sessionToken, List<InterviewEvent> events);
    k_2<ResponseIdScan> sendFrontIdScan(String sessionToken, File frontId, UploadProgressRequestBody.UploadProgressListener progressListener, int progress, ScanMethod scanMethod, boolean isLiveCapture);
    k_2<ResponseSuccess> sendOtp(String str, OtpRequest otpRequest);
    k_2<ResponseSuccess> updateLivenessStat(String token, String livenessStat, float glareThreshold, float blurThreshold, float recognitionThreshold, float spoofThreshold, FaceProcessingUtils.DetectionData detectionData, String label, boolean hybrid, float livenessScore, SelfieScan.FaceAuthMode faceAuthMode);
    k_2<ResponseSuccess> sendSignature(String str, File file, UploadProgressRequestBody.UploadProgressListener uploadProgressListener);
    k_2<ResponseStartOnboarding> startOnboarding(String str, String str2, String str3, Map<String, String> map, String str4);
    k_2<ResponseSuccess> setManualIdCheckNeeded(String str, boolean z);
    k_2<ResponseSuccess> setManualSelfieCheckNeeded(String str, boolean z);
    k_2<GeolocationResponse> sendGeolocation(String str, double d2, double d3, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10);
    k_2<ResponseSuccess> startOpenTokStreamRecording(String str, String str2, String str3);
    k_2<ResponseSuccess> stopOpenTokStreamRecording(String str, String str2);
    k_2<ResponseBody> uploadExternalScreenshot(String uri, File file);
    k_2<Void> uploadVideo(String s, File file);
    k_2<ResponseVerifyFace> verifyFace(String s, String s2, String s3);
    k_2<ResponseSuccess> verifyInterviewCode(String s, String s2);
    k_2<isShowCloseButton> videoSelfieCompareId(String s, String s2);
    k_2<ResponseSuccess> videoSelfieCompareOcr(String s, String s2);

    /** The body of an OTP request. */
    class OtpRequest {
    }
}
