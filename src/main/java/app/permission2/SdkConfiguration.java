package app.permission2;

import forms.FormOption;

public final class SdkConfiguration {
    public FormOption forwarding;
}
