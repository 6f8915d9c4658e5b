package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to getFaceTemplate: the face template and its id. */
@Keep
public class TemplateInfo {
    private String template;
    private String templateId;

    public String getTemplate() {
        return template;
    }

    public String getTemplateId() {
        return templateId;
    }
}
