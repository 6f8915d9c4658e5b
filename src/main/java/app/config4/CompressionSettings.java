package app.config4;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.compose.ui.platform.b1_2;

import app.events5.EventType;
import telemetry.DeviceInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class CompressionSettings implements ConfigConsumer {
    public enum QualityLevel {
        Low,
        Medium,
        High,
        XXHigh,
        XXXHigh
    }

    public final static class ScaleQuality implements SizeSpec, Comparable {
        public final int scaleFactor;
        public final int quality;

        public ScaleQuality(int scaleFactor, int quality) {
            super();

            this.scaleFactor = scaleFactor;
            this.quality = quality;
        }

        @Override  // app.config4.SizeSpec
        public int getScaleFactor() {
            return this.scaleFactor;
        }

        @Override  // app.config4.SizeSpec
        public int getQuality() {
            return this.quality;
        }

        @Override
        public int compareTo(Object other) {
            // Throws ClassCastException for an argument that is not a SizeSpec. Example: (8,40)
            // sorts before (6,50), and (4,50) before (4,60).
            SizeSpec otherSpec = (SizeSpec)other;

            // A larger scale factor sorts first; equal scale factors sort by quality
            int result = (this.scaleFactor - otherSpec.getScaleFactor()) * -1;
            if(result == 0) {
                result = this.quality - otherSpec.getQuality();
            }

            return result;
        }
    }

    public final DeviceInfo host;
    public final HashMap sizesByQuality;
    public final ScaleQuality mediumSpec;
    public final boolean configLocked;
    public Bitmap.Config config;
    public final ScaleQuality smallSpec;
    public final static Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.RGB_565;

    public CompressionSettings(DeviceInfo hostDevice) {
        super();

        this.sizesByQuality = new HashMap();
        this.config = DEFAULT_CONFIG;
        this.host = hostDevice;

        HashMap sizesByQuality = this.sizesByQuality;

        // Low and Medium share one spec object, as do XXHigh and XXXHigh. Defaults are 4/60, 6/50
        // and 8/40; small is 2/70 and medium is 3/60.
        ScaleQuality lowSpec = new ScaleQuality(0x4, 0x3c);
        sizesByQuality.put(QualityLevel.Low, lowSpec);
        sizesByQuality.put(QualityLevel.Medium, lowSpec);

        sizesByQuality.put(QualityLevel.High, new ScaleQuality(0x6, 0x32));

        ScaleQuality xxHigh = new ScaleQuality(0x8, 0x28);

        sizesByQuality.put(QualityLevel.XXHigh, xxHigh);
        sizesByQuality.put(QualityLevel.XXXHigh, xxHigh);

        ScaleQuality smallSpec = new ScaleQuality(0x2, 0x46);
        this.smallSpec = smallSpec;

        ScaleQuality mediumSpec = new ScaleQuality(0x3, 0x3c);
        this.mediumSpec = mediumSpec;

        // configLocked is always true, so applyConfiguration never replaces config. ARGB_8888
        // overrides the RGB_565 default set above.
        boolean configLocked = true;
        this.configLocked = configLocked;

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        this.config = config;

        // The host receives a spec at construction, before any configuration is applied.
        SizeSpec compression = this.selectSize(hostDevice.sessionCount, null);
        hostDevice.setCompression(compression);
    }

    /**
     * Exactly 120 maps to Low, 121 to 239 to Medium, and 240 to 320 to High. 321 to 640 maps to
     * XXHigh. Anything else, including values below 120, maps to High.
     */
    public final SizeSpec selectSize(int sessionCount, EventType eventType) {
        QualityLevel quality;

        if(120 == sessionCount) {
            quality = QualityLevel.Low;
        }
        else {
            if(120 < sessionCount && 240 > sessionCount) {
                quality = QualityLevel.Medium;
            }
            else {
                quality = QualityLevel.High;
                if(240 <= sessionCount && 320 >= sessionCount) {
                }
                else {
                    quality = QualityLevel.XXHigh;
                    if(320 < sessionCount && 480 >= sessionCount) {
                    }
                    else if(480 < sessionCount && 640 >= sessionCount) {
                    }
                    else {
                        quality = QualityLevel.High;
                    }
                }
            }
        }

        ScaleQuality spec = (ScaleQuality) sizesByQuality.get(quality);

        // For click maps the fallback replaces the spec when its scale factor is smaller, or equal
        // with quality at least as high. Example: High 6/50 against small 2/70 gives -4, so small
        // is used. With the default table the fallback always wins.
        if(spec != null && eventType == EventType.clickMap) {

            ScaleQuality fallbackSpec;

            switch(quality) {
                default: {
                    fallbackSpec = mediumSpec; break;
                }
                case Low:
                case Medium:
                case High: {
                    fallbackSpec = smallSpec; break;
                }
            }

            int resultCompare = fallbackSpec.getScaleFactor() - spec.scaleFactor;

            int finalCompare = (resultCompare == 0 ?
                    spec.quality - fallbackSpec.getQuality() :
                    resultCompare);

            if(finalCompare <= 0) {
                spec = fallbackSpec;
            }
        }

        return spec;
    }

    @Override  // app.config4.ConfigConsumer
    public HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override  // app.config4.ConfigConsumer
    public void applyConfiguration(Config config) {
        Config section = config.getConfiguration("compressionSettings");
        String pixelPolicy = ((String)section.getObject("PixelStoragePolicy"));

        Bitmap.Config configShadow = null;
        if(pixelPolicy != null) {
            // The section is committed only when PixelStoragePolicy is present.
            configShadow = ((Bitmap.Config)b1_2.i(Bitmap.Config.class, pixelPolicy));
            section.removePixelStoragePolicy();
        }

        if(!this.configLocked && configShadow != null) {
            this.config = configShadow;
        }

        // Each entry is a name to map pair; non-map values, such as the policy string, are
        // skipped. A missing scaleFactor defaults to 2 and a missing quality to 20.
        for(Object value : section) {
            Object sizesByQuality = ((Pair)value).second;
            if(!(sizesByQuality instanceof Map)) {
                continue;
            }

            Map map = null;
            map = ((Map)sizesByQuality);

            int scaleFactor = 2;
            if(map.containsKey("scaleFactor")) {
                // Unboxing the value throws ClassCastException unless it is an Integer.
                scaleFactor = ((int)map.get("scaleFactor"));
            }

            int quality = 20;
            if(map.containsKey("quality")) {
                quality = ((int)map.get("quality"));
            }

            QualityLevel level = ((QualityLevel)b1_2.i(QualityLevel.class, ((String)((Pair)value).first)));
            if(level == null) {
                continue;
            }

            // Replacing one level leaves its former partner (Low/Medium or XXHigh/XXXHigh) on the
            // old shared spec.
            this.sizesByQuality.put(level, new ScaleQuality(scaleFactor, quality));
        }

        // Reselects after the overrides so the host sees the updated values.
        this.host.setCompression( this.selectSize(this.host.sessionCount, null) );
    }
}
