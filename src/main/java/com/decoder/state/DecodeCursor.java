package com.decoder.state;

/** Cursor state of the string decoders in CfdiValidationResult, SecurePayloadCodec, SelfieActivity_ViewBinding, TemplateModelDaoImpl; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int key;
    public int index;
}
