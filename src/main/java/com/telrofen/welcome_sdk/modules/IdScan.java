package com.telrofen.welcome_sdk.modules;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/** The ID scan module's types: the document chosen, the side scanned and the auto-capture behaviour. */
@Keep
public class IdScan {

    public enum IdType {
        ID, PASSPORT
    }

    public enum ScanStep {
        FRONT, BACK
    }

    /** How auto-capture guides the user; screens receive it as an intent extra. */
    public abstract static class AutocaptureUXMode implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /** Capture once the document is held still. */
        public static final class HoldStill extends AutocaptureUXMode {
            public static final Creator<HoldStill> CREATOR = new Creator<HoldStill>() {
                @Override
                public HoldStill createFromParcel(Parcel source) {
                    return new HoldStill();
                }

                @Override
                public HoldStill[] newArray(int size) {
                    return new HoldStill[size];
                }
            };
        }
    }
}
