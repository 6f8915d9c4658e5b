/*
 * Unchecked exception type named in the catch clause of FileInfoPayload.toJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class FileInfoPayloadException extends RuntimeException {}
