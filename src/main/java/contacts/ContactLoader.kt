package contacts

import android.Manifest
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import app.config.ui.PermissionHelper
import callbacks.ActionCallback
import contactrequest.ContactRequest

/** Reads the device's contacts for a contacts action, once the contacts permission is granted. */
object ContactLoader {

    const val PERMISSION_REQUEST = 1390

    /** Permission refused. */
    const val ERROR_DENIED = 5

    @JvmStatic
    fun requestContactPermission(request: ContactRequest) {
        val permission = Manifest.permission.READ_CONTACTS
        if (ContextCompat.checkSelfPermission(request.activity, permission) == PackageManager.PERMISSION_GRANTED) {
            load(request)
        } else {
            val callback = ActionCallback(request.type, { load(request) }, { request.helper.fail(ERROR_DENIED) })
            PermissionHelper.request(request.activity, callback, PERMISSION_REQUEST, arrayOf(permission))
        }
    }

    /**
     * The matches whose display name contains the query, from startId up to endId (exclusive): for each,
     * its display name and/or its phone number (type 1) or e-mail address (type 2).
     */
    @JvmStatic
    fun load(request: ContactRequest) {
        val uri = if (request.type == 2) ContactsContract.CommonDataKinds.Email.CONTENT_URI
            else ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val valueColumn = if (request.type == 2) ContactsContract.CommonDataKinds.Email.ADDRESS
            else ContactsContract.CommonDataKinds.Phone.NUMBER
        val nameColumn = ContactsContract.Contacts.DISPLAY_NAME
        val values = ArrayList<String>()
        request.activity.contentResolver.query(
            uri, arrayOf(nameColumn, valueColumn), "$nameColumn LIKE ?", arrayOf("%" + request.query + "%"), "$nameColumn ASC"
        )?.use { cursor ->
            var row = 0
            while (row < request.endId && cursor.moveToNext()) {
                if (row++ < request.startId) continue
                if (request.primaryFileds) values.add(cursor.getString(0) ?: "")
                if (request.secondaryFields) values.add(cursor.getString(1) ?: "")
            }
        }
        request.helper.deliver(values)
    }
}
