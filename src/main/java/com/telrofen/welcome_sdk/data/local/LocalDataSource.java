/*
 * Declares the local store that the SDK reads and writes across an onboarding session. It covers
 * auth and interview tokens and identifiers, a list of captured faces, versions of several
 * detection and recognition models, and the personal fields read from an identity document. It
 * also covers working directories, persisted common, session and server configuration, the chosen
 * Region, front and back ID scan results, and flags for the retake and NFC screens. Most values
 * use plain getter and setter pairs, while faces and templates have their own list-shaped
 * accessors.
 */
package com.telrofen.welcome_sdk.data.local;

import com.telrofen.welcome_sdk.data.remote.beans.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import en.i_2;

import java.io.File;
import java.util.List;

public interface LocalDataSource {
    String getToken();

    void setToken(String token);

    /**
     * Faces come back wrapped in i_2 rather than as a bare list; setFaces takes a whole list,
     * addFace a single entry and removeFace only a trackingId string.
     */
    i_2<List<FaceInfo>> getFaces();

    void setFaces(List<FaceInfo> results);

    void addFace(FaceInfo face);

    void removeFace(String trackingId);

    /**
     * The parameter is named flowId although the method name speaks of a customer id.
     */
    i_2<List<FaceInfo>> getFacesByCustomerId(String flowId);

    String getFdModelVersion();

    void setFdModelVersion(String modelVersion);

    String getMdModelVersion();

    void setMdModelVersion(String modelVersion);

    String getSdModelVersion();

    void setSdModelVersion(String modelVersion);

    /**
     * getTemplate returns one TemplateModel and getAllTemplates a list; neither has a setter in
     * this interface.
     */
    TemplateModel getTemplate();

    String getInterviewId();

    void setInterviewId(String interviewId);

    String getInterviewCode();

    void setInterviewCode(String interviewCode);

    String getExternalId();

    void setExternalId(String externalId);

    File getImagesDirectory();

    File getDownloadsDirectory();

    File getInternalImagesDirectory();

    List<TemplateModel> getAllTemplates();

    String getFrModelVersion();

    void setFrModelVersion(String frModelVersion);

    String getFullName();

    void setFullName(String fullName);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getMiddleName();

    void setMiddleName(String middleName);

    String getBirthDate();

    void setBirthDate(String birthDate);

    String getGender();

    void setGender(String gender);

    String getExpireAt();

    void setExpireAt(String expireAt);

    String getCurp();

    void setCurp(String curp);

    String getIdCic();

    void setIdCic(String idCic);

    String getDocumentNumber();

    void setDocumentNumber(String documentNumber);

    String getAddress();

    void setAddress(String address);

    String getCurrentLocation();

    /**
     * The parameter is named address even though it sets the current location, which has accessors
     * separate from getAddress and setAddress.
     */
    void setCurrentLocation(String address);

    String getModelAndLibsPath();

    void setModelAndLibsPath(String modelAndLibsPath);

    String getInterviewSessionId();

    void setInterviewSessionId(String interviewSessionId);

    String getIssuingCountry();

    void setIssuingCountry(String issuingCountry);

    String getInterviewToken();

    void setInterviewToken(String interviewToken);

    String getRecogKitVersion();

    void setRecogKitVersion(String version);

    /**
     * Each configuration object is passed whole to a persist method and read back through the
     * matching getPersisted method; Region follows the same pattern.
     */
    void persistCommonConfig(CommonConfig commonConfig);

    CommonConfig getPersistedCommonConfig();

    void persistSessionConfig(SessionConfig sessionConfig);

    SessionConfig getPersistedSessionConfig();

    void persistServerConfig(ServerConfig serverConfig);

    ServerConfig getPersistedServerConfig();

    void persistRegion(Region region);

    Region getPersistedRegion();

    /**
     * Front and back ID scan results have separate persist and get methods, so storing one side
     * does not go through the other side's accessors.
     */
    void persistIdFrontResult(IdScanResult resultMLIDData);

    void persistIdBackResult(IdScanResult resultMLIDData);

    IdScanResult getIdFrontResult();

    IdScanResult getIdBackResult();

    /**
     * The deprecated customer token has its own pair of accessors, separate from the customer UUID
     * accessors declared further down.
     */
    @Deprecated
    void setCustomerToken(String customerToken);

    @Deprecated
    String getCustomerToken();

    boolean isExternalTokenUsed();

    void persistExternalTokenUsage(boolean isUsed);

    void persistShowRetakeScreenForAutoCapture(boolean isShow);

    void persistEnableRotationOnRetakeScreen(boolean isEnabled);

    boolean isShowRetakeScreenForAutoCapture();

    /**
     * The manual-capture flag's setter is declared apart, at
     * persistShowRetakeScreenForManualCapture, and its parameter is named isEnabled.
     */
    boolean isShowRetakeScreenForManualCapture();

    boolean isEnabledRotationOnRetakeScreen();

    void persistShowRetakeScreenForManualCapture(boolean isEnabled);

    void setCustomerUUID(String onboardCustomerUUID);

    String getCustomerUUID();

    /**
     * The chosen ID type is read and written per IdCategory, so each category is addressed by its
     * own key.
     */
    IdScan.IdType getUserChosenIdType(IdCategory idCategory);

    void persistUserChosenIdType(IdScan.IdType idType, IdCategory idCategory);

    void persistShowNfcSymbolConfirmationScreen(boolean value);

    boolean isShowNfcSymbolConfirmationScreen();

    void persistProcessNfcData(boolean value);

    boolean isProcessNfcData();

    /**
     * The parameter is an IdScan.IdType despite being named idCategory; it pairs with
     * getNfcIdType.
     */
    void persistNfcIdType(IdScan.IdType idCategory);

    IdScan.IdType getNfcIdType();
}
