/*
 * Unchecked exception type named in the catch clause of IntPairParser.parseJson.
 */
package com.samsung.accessory.safiletransfer.payload;

public class IntPairParserException extends RuntimeException {}
