/*
 * Unchecked exception type named in the catch clause of DocumentInfoPayload.toJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class DocumentInfoPayloadException extends RuntimeException {}
