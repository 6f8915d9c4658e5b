/*
 * Unchecked exception type named in the catch clause of CountNameParser.parseJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class CountNameParserException extends RuntimeException {}
