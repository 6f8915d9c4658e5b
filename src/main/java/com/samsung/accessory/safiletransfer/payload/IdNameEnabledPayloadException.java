/*
 * Unchecked exception type named in the catch clause of IdNameEnabledPayload.toJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class IdNameEnabledPayloadException extends RuntimeException {}
