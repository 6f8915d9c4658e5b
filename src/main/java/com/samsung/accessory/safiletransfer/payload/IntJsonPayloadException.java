/*
 * Unchecked exception type named in the catch clause of IntJsonPayload.toJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class IntJsonPayloadException extends RuntimeException {}
