/*
 * Unchecked exception type named in the catch clause of IdNameTitleEnabledPayload.toJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class IdNameTitleEnabledPayloadException extends RuntimeException {}
