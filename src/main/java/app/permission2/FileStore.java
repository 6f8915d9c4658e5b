/*
 * Builds a serializable coded message whose code and text PermissionParser derives from one
 * integer.
 */
package app.permission2;

import java.io.Serializable;

import unnamed.PermissionParser;

public final class FileStore extends CodedMessage implements Serializable {
    public FileStore(int code) {
        super(PermissionParser.code(code), PermissionParser.message(code));
    }
}
