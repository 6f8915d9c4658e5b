package contacts;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import actions.ContentSink;
import app.config.ui.PermissionHelper;
import contactrequest.ContactRequest;

/** The contacts action of the session request handlers: permission first, then the matches in range. */
@RunWith(RobolectricTestRunner.class)
public class ContactLoaderTest {
    static String selectionArg;

    public static class FakeContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            selectionArg = args[0];
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Ana", "1"});
            cursor.addRow(new Object[] {"Dana", "2"});
            cursor.addRow(new Object[] {"Jana", "3"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final List<String> result = new ArrayList<>();
    private final ContentSink sink = new ContentSink() {
        @Override public void onSuccess(List<String> values) { result.addAll(values); }
        @Override public void onFailure(int code) { result.add("failure " + code); }
    };

    private ContactRequest request(Activity activity) {
        ContactRequest request = new ContactRequest();
        request.activity = activity;
        request.helper = new ContactHelper(activity, sink);
        request.query = "an";
        request.type = 1;
        request.startId = 1;
        request.endId = 3;
        request.primaryFileds = true;
        request.secondaryFields = true;
        return request;
    }

    @Test
    public void grantedPermissionGivesTheMatchesInRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        ContactLoader.requestContactPermission(request(activity));
        assertEquals("%an%", selectionArg);
        assertEquals(List.of("Dana", "2", "Jana", "3"), result);
    }

    @Test
    public void refusedPermissionFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContactLoader.requestContactPermission(request(activity));
        PermissionHelper.callbacks.get(ContactLoader.PERMISSION_REQUEST).onDenied.invoke();
        assertEquals(List.of("failure " + ContactLoader.ERROR_DENIED), result);
    }
}
