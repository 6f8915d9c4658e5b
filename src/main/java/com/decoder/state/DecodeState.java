package com.decoder.state;

/** Cursor state of the string decoders in CfdiValidationResult, EventIdResponse, FacialRecognitionResultsFragment_ViewBinding, FileUtils, FlagSetting, ResponseAddCurpV2, SelfieActivity_ViewBinding, TemplateModelDaoImpl, VideoConferencePresenter$1$1; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int pos;
    public char current;
    public char previous;
    public int index;
    public int left;
    public int right;
    public int count;
    public int length;
    public int seed;
    public int position;
    public int currentChar;
    public int previousChar;
}
