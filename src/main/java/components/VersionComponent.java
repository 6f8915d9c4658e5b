package components;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Firebase's LibraryVersionComponent under another name: an Extractor is its VersionExtractor of a Context. */
public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor extends LibraryVersionComponent.VersionExtractor<Context> {
        String getInstallerPackage(Context context);

        @Override
        default String extract(Context context) {
            return getInstallerPackage(context);
        }
    }
}
