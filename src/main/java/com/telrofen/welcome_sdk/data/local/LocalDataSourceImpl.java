package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.CommonConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;
import java.util.List;

import en.i_2;
import io.reactivex.schedulers.Schedulers;

/**
 * The SDK's local store: session values and settings in the SDK's shared preferences (objects as
 * JSON), faces and templates in the Room database, images in the application's files.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final Gson gson = new Gson();

    public LocalDataSourceImpl(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;
        this.database = database;
    }

    private void putJson(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    private <T> T getJson(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    private static File directory(File parent, String name) {
        File directory = new File(parent, name);
        directory.mkdirs();
        return directory;
    }

    @Override
    public i_2<List<FaceInfo>> getFaces() {
        return new i_2<>(database.faceInfoDao().getFaceInfos());
    }

    @Override
    public i_2<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        return new i_2<>(database.faceInfoDao().getFaceInfosByCustomerId(customerId));
    }

    @Override
    public void setFaces(List<FaceInfo> faces) {
        database.faceInfoDao().setFaceInfos(faces).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void addFace(FaceInfo face) {
        database.faceInfoDao().addFaceInfo(face).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void removeFace(String customerId) {
        database.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public TemplateModel getTemplate() {
        return database.templateModelDao().getTemplate();
    }

    @Override
    public List<TemplateModel> getAllTemplates() {
        return database.templateModelDao().getAll();
    }

    @Override
    public File getImagesDirectory() {
        return directory(application.getExternalFilesDir(null), "images");
    }

    @Override
    public File getDownloadsDirectory() {
        return directory(application.getFilesDir(), "downloads");
    }

    @Override
    public File getInternalImagesDirectory() {
        return directory(application.getFilesDir(), "images");
    }

    @Override
    public IdScan.IdType getUserChosenIdType(IdCategory idCategory) {
        String name = preferences.getString("userChosenIdType" + idCategory.name(), null);
        return name == null ? null : IdScan.IdType.valueOf(name);
    }

    @Override
    public void persistUserChosenIdType(IdScan.IdType idType, IdCategory idCategory) {
        preferences.edit().putString("userChosenIdType" + idCategory.name(), idType == null ? null : idType.name()).apply();
    }

    @Override
    public IdScan.IdType getNfcIdType() {
        String name = preferences.getString("nfcIdType", null);
        return name == null ? null : IdScan.IdType.valueOf(name);
    }

    @Override
    public void persistNfcIdType(IdScan.IdType idType) {
        preferences.edit().putString("nfcIdType", idType == null ? null : idType.name()).apply();
    }

    @Override
    public String getToken() {
        return preferences.getString("token", null);
    }

    @Override
    public void setToken(String value) {
        preferences.edit().putString("token", value).apply();
    }

    @Override
    public String getFdModelVersion() {
        return preferences.getString("fdModelVersion", null);
    }

    @Override
    public void setFdModelVersion(String value) {
        preferences.edit().putString("fdModelVersion", value).apply();
    }

    @Override
    public String getMdModelVersion() {
        return preferences.getString("mdModelVersion", null);
    }

    @Override
    public void setMdModelVersion(String value) {
        preferences.edit().putString("mdModelVersion", value).apply();
    }

    @Override
    public String getSdModelVersion() {
        return preferences.getString("sdModelVersion", null);
    }

    @Override
    public void setSdModelVersion(String value) {
        preferences.edit().putString("sdModelVersion", value).apply();
    }

    @Override
    public String getInterviewId() {
        return preferences.getString("interviewId", null);
    }

    @Override
    public void setInterviewId(String value) {
        preferences.edit().putString("interviewId", value).apply();
    }

    @Override
    public String getInterviewCode() {
        return preferences.getString("interviewCode", null);
    }

    @Override
    public void setInterviewCode(String value) {
        preferences.edit().putString("interviewCode", value).apply();
    }

    @Override
    public String getExternalId() {
        return preferences.getString("externalId", null);
    }

    @Override
    public void setExternalId(String value) {
        preferences.edit().putString("externalId", value).apply();
    }

    @Override
    public String getFrModelVersion() {
        return preferences.getString("frModelVersion", null);
    }

    @Override
    public void setFrModelVersion(String value) {
        preferences.edit().putString("frModelVersion", value).apply();
    }

    @Override
    public String getFullName() {
        return preferences.getString("fullName", null);
    }

    @Override
    public void setFullName(String value) {
        preferences.edit().putString("fullName", value).apply();
    }

    @Override
    public String getFirstName() {
        return preferences.getString("firstName", null);
    }

    @Override
    public void setFirstName(String value) {
        preferences.edit().putString("firstName", value).apply();
    }

    @Override
    public String getLastName() {
        return preferences.getString("lastName", null);
    }

    @Override
    public void setLastName(String value) {
        preferences.edit().putString("lastName", value).apply();
    }

    @Override
    public String getMiddleName() {
        return preferences.getString("middleName", null);
    }

    @Override
    public void setMiddleName(String value) {
        preferences.edit().putString("middleName", value).apply();
    }

    @Override
    public String getBirthDate() {
        return preferences.getString("birthDate", null);
    }

    @Override
    public void setBirthDate(String value) {
        preferences.edit().putString("birthDate", value).apply();
    }

    @Override
    public String getGender() {
        return preferences.getString("gender", null);
    }

    @Override
    public void setGender(String value) {
        preferences.edit().putString("gender", value).apply();
    }

    @Override
    public String getExpireAt() {
        return preferences.getString("expireAt", null);
    }

    @Override
    public void setExpireAt(String value) {
        preferences.edit().putString("expireAt", value).apply();
    }

    @Override
    public String getCurp() {
        return preferences.getString("curp", null);
    }

    @Override
    public void setCurp(String value) {
        preferences.edit().putString("curp", value).apply();
    }

    @Override
    public String getIdCic() {
        return preferences.getString("idCic", null);
    }

    @Override
    public void setIdCic(String value) {
        preferences.edit().putString("idCic", value).apply();
    }

    @Override
    public String getDocumentNumber() {
        return preferences.getString("documentNumber", null);
    }

    @Override
    public void setDocumentNumber(String value) {
        preferences.edit().putString("documentNumber", value).apply();
    }

    @Override
    public String getAddress() {
        return preferences.getString("address", null);
    }

    @Override
    public void setAddress(String value) {
        preferences.edit().putString("address", value).apply();
    }

    @Override
    public String getCurrentLocation() {
        return preferences.getString("currentLocation", null);
    }

    @Override
    public void setCurrentLocation(String value) {
        preferences.edit().putString("currentLocation", value).apply();
    }

    @Override
    public String getModelAndLibsPath() {
        return preferences.getString("modelAndLibsPath", null);
    }

    @Override
    public void setModelAndLibsPath(String value) {
        preferences.edit().putString("modelAndLibsPath", value).apply();
    }

    @Override
    public String getInterviewSessionId() {
        return preferences.getString("interviewSessionId", null);
    }

    @Override
    public void setInterviewSessionId(String value) {
        preferences.edit().putString("interviewSessionId", value).apply();
    }

    @Override
    public String getIssuingCountry() {
        return preferences.getString("issuingCountry", null);
    }

    @Override
    public void setIssuingCountry(String value) {
        preferences.edit().putString("issuingCountry", value).apply();
    }

    @Override
    public String getInterviewToken() {
        return preferences.getString("interviewToken", null);
    }

    @Override
    public void setInterviewToken(String value) {
        preferences.edit().putString("interviewToken", value).apply();
    }

    @Override
    public String getRecogKitVersion() {
        return preferences.getString("recogKitVersion", null);
    }

    @Override
    public void setRecogKitVersion(String value) {
        preferences.edit().putString("recogKitVersion", value).apply();
    }

    @Override
    public String getCustomerToken() {
        return preferences.getString("customerToken", null);
    }

    @Override
    public void setCustomerToken(String value) {
        preferences.edit().putString("customerToken", value).apply();
    }

    @Override
    public String getCustomerUUID() {
        return preferences.getString("customerUUID", null);
    }

    @Override
    public void setCustomerUUID(String value) {
        preferences.edit().putString("customerUUID", value).apply();
    }

    @Override
    public boolean isExternalTokenUsed() {
        return preferences.getBoolean("externalTokenUsed", false);
    }

    @Override
    public void persistExternalTokenUsage(boolean value) {
        preferences.edit().putBoolean("externalTokenUsed", value).apply();
    }

    @Override
    public boolean isShowRetakeScreenForAutoCapture() {
        return preferences.getBoolean("showRetakeScreenForAutoCapture", false);
    }

    @Override
    public void persistShowRetakeScreenForAutoCapture(boolean value) {
        preferences.edit().putBoolean("showRetakeScreenForAutoCapture", value).apply();
    }

    @Override
    public boolean isShowRetakeScreenForManualCapture() {
        return preferences.getBoolean("showRetakeScreenForManualCapture", false);
    }

    @Override
    public void persistShowRetakeScreenForManualCapture(boolean value) {
        preferences.edit().putBoolean("showRetakeScreenForManualCapture", value).apply();
    }

    @Override
    public boolean isEnabledRotationOnRetakeScreen() {
        return preferences.getBoolean("enabledRotationOnRetakeScreen", false);
    }

    @Override
    public void persistEnableRotationOnRetakeScreen(boolean value) {
        preferences.edit().putBoolean("enabledRotationOnRetakeScreen", value).apply();
    }

    @Override
    public boolean isShowNfcSymbolConfirmationScreen() {
        return preferences.getBoolean("showNfcSymbolConfirmationScreen", false);
    }

    @Override
    public void persistShowNfcSymbolConfirmationScreen(boolean value) {
        preferences.edit().putBoolean("showNfcSymbolConfirmationScreen", value).apply();
    }

    @Override
    public boolean isProcessNfcData() {
        return preferences.getBoolean("processNfcData", false);
    }

    @Override
    public void persistProcessNfcData(boolean value) {
        preferences.edit().putBoolean("processNfcData", value).apply();
    }

    @Override
    public void persistCommonConfig(CommonConfig value) {
        putJson("commonConfig", value);
    }

    @Override
    public CommonConfig getPersistedCommonConfig() {
        return getJson("commonConfig", CommonConfig.class);
    }

    @Override
    public void persistSessionConfig(SessionConfig value) {
        putJson("sessionConfig", value);
    }

    @Override
    public SessionConfig getPersistedSessionConfig() {
        return getJson("sessionConfig", SessionConfig.class);
    }

    @Override
    public void persistServerConfig(ServerConfig value) {
        putJson("serverConfig", value);
    }

    @Override
    public ServerConfig getPersistedServerConfig() {
        return getJson("serverConfig", ServerConfig.class);
    }

    @Override
    public void persistRegion(Region value) {
        putJson("region", value);
    }

    @Override
    public Region getPersistedRegion() {
        return getJson("region", Region.class);
    }

    @Override
    public void persistIdFrontResult(IdScanResult value) {
        putJson("idFrontResult", value);
    }

    @Override
    public IdScanResult getIdFrontResult() {
        return getJson("idFrontResult", IdScanResult.class);
    }

    @Override
    public void persistIdBackResult(IdScanResult value) {
        putJson("idBackResult", value);
    }

    @Override
    public IdScanResult getIdBackResult() {
        return getJson("idBackResult", IdScanResult.class);
    }
}
