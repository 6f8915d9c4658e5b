package com.telrofen.welcome_sdk.data.remote.exceptions;

/** The server refused a request outright (a 400 answer whose message says so). */
public class RejectedRequestException extends RuntimeException {
}
