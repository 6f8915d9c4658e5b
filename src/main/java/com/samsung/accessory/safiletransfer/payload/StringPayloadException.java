/*
 * Unchecked exception type named in the catch clause of StringPayload.toJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class StringPayloadException extends RuntimeException {}
