/*
 * Unchecked exception type named in the catch clause of CodeTimestampParser.parseJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class CodeTimestampParserException extends RuntimeException {}
