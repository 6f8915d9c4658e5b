/*
 * Unchecked exception type named in the catch clause of IntPayload.toJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class IntPayloadException extends RuntimeException {}
