package com.google.protobuf;

/** The configuration messages as the mappers take them: any protobuf-lite message. */
public interface x_2 extends MessageLite {
}
