/*
 * Unchecked exception type named in the catch clause of IntArrayParser.parseJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class IntArrayParserException extends RuntimeException {}
